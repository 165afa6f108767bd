/*
 * Stamps each outgoing request with a User-Agent built by the provider before it continues down
 * the chain.
 */
package app.network.interceptors

import com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider
import okhttp3.Interceptor
import okhttp3.Response

class UserAgentInterceptor(private val userAgentProvider: SCHttpRequestUserAgentProvider) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var newRequest = chain.request().newBuilder()
            .header("User-Agent", userAgentProvider.buildUserAgent())
            .build()
        return chain.proceed(newRequest)
    }

    companion object
}
