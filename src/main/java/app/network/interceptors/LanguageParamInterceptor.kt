/*
 * Appends a lang query parameter, taken from the language provider, to requests whose URL path has
 * a segment exactly equal to domains; all other requests pass through unchanged.
 */
package app.network.interceptors

import com.stepstone.feature.zenteto.data.network.interceptor.SCAnswersLanguageProvider
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class LanguageParamInterceptor(private val languageProvider: SCAnswersLanguageProvider) : Interceptor {

    private fun buildLanguageUrl(request: Request): HttpUrl {
        // The language code is read anew for each matching request.
        val languageCode = languageProvider.getLanguageCode()
        return request.url.newBuilder()
            .addQueryParameter("lang", languageCode)
            .build()
    }

    private fun proceedWithLanguage(chain: Interceptor.Chain, request: Request): Response {
        val url = buildLanguageUrl(request)
        val newRequest = request.newBuilder().url(url).build()
        return chain.proceed(newRequest)
    }

    /**
     * Matches whole path segments only, so a segment such as subdomains does not count.
     */
    private fun hasDomainsSegment(request: Request) = request.url.pathSegments.contains("domains")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return if (hasDomainsSegment(request)) {
            proceedWithLanguage(chain, request)
        } else {
            chain.proceed(request)
        }
    }
}
