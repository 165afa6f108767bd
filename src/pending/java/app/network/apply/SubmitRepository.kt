package app.network.apply

import okhttp3.ResponseBody
import om.o_2

/**
 * Open so tests can substitute it; passes the list to the API without changes.
 */
open class SubmitRepository(private val apiClient: SubmitApi) {

    open fun submit(value: List<Any>): o_2<ResponseBody> = apiClient.submit(value)
}
