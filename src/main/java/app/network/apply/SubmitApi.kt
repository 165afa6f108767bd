/*
 * Retrofit endpoint that POSTs an arbitrary object list to ssa and yields the raw response body.
 */
package app.network.apply

import okhttp3.ResponseBody
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface SubmitApi {
    @POST("ssa")
    fun submit(@Body data: List<Any>): Observable<ResponseBody>
}
