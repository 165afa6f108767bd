/*
 * Turns three injected providers (language, auth header, user agent) into OkHttp interceptors on
 * request. SCRetrofitProvider calls all three factory methods while it assembles its client. Each
 * call creates a new interceptor object wrapping the same provider instance.
 */
package com.stepstone.feature.zenteto.di.provider

import app.network.interceptors.AuthHeaderInterceptor
import app.network.interceptors.LanguageParamInterceptor
import app.network.interceptors.UserAgentInterceptor
import com.stepstone.base.util.SCAuthHeaderProvider
import com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider
import com.stepstone.feature.zenteto.data.network.interceptor.SCAnswersLanguageProvider
import toothpick.InjectConstructor

@InjectConstructor
class NetworkInterceptorProvider(
    private val languageProvider: SCAnswersLanguageProvider,
    private val authHeaderProvider: SCAuthHeaderProvider,
    private val userAgentProvider: SCHttpRequestUserAgentProvider
) {

    fun createAuthHeaderInterceptor(): AuthHeaderInterceptor = AuthHeaderInterceptor(authHeaderProvider)

    /**
     * The language provider is the SCAnswersLanguageProvider that the feature module binds to
     * itself.
     */
    fun createLanguageInterceptor(): LanguageParamInterceptor = LanguageParamInterceptor(languageProvider)

    fun createUserAgentInterceptor(): UserAgentInterceptor = UserAgentInterceptor(userAgentProvider)

}
