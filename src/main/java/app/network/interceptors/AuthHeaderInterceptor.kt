/*
 * Adds the provider's authorization header to every request passing through, then hands the
 * rebuilt request down the chain.
 */
package app.network.interceptors

import com.stepstone.base.util.SCAuthHeaderProvider
import okhttp3.Interceptor
import okhttp3.Response

class AuthHeaderInterceptor(private val authHeaderProvider: SCAuthHeaderProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var newRequest = chain.request().newBuilder()
            .addHeader(authHeaderProvider.headerName, authHeaderProvider.getAuthHeaderValue())
            .build()
        return chain.proceed(newRequest)
    }
}
