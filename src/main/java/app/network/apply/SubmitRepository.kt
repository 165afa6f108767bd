/*
 * Forwards submissions unchanged to SubmitApi; the class and its method are open for overriding.
 */
package app.network.apply

import okhttp3.ResponseBody
import io.reactivex.Observable

open class SubmitRepository(private val apiClient: SubmitApi) {

    open fun submit(value: List<Any>): Observable<ResponseBody> = apiClient.submit(value)
}
