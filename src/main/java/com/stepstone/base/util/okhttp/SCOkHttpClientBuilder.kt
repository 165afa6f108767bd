/*
 * Builds OkHttp clients that use one timeout for connect, read and write, and that add optional
 * network interceptors, an optional authenticator and a cookie jar persisted through the
 * Application. buildClient creates a builder and passes it through private builder extensions,
 * each of which changes and returns the same builder so that they chain before build().
 * createClient is a two-argument shortcut with no authenticator. The injected Application backs
 * the cookie persistor and supplies the debuggable flag read during SSL setup.
 */
package com.stepstone.base.util.okhttp

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.ApplicationInfo
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import core.BuildConfig
import logging.Logger
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import toothpick.InjectConstructor

/**
 * Builds [OkHttpClient]
 */
@InjectConstructor
class SCOkHttpClientBuilder(private val application: Application) {

    /**
     * The timeout is in milliseconds, and the client gets no authenticator.
     */
    fun createClient(timeout: Long, networkInterceptors: List<Interceptor>) = buildClient(timeout, networkInterceptors)

    /**
     * Each call returns a new client with a fresh cookie jar and cache. A call with no arguments
     * gets 20000 ms timeouts, no interceptors and no authenticator.
     */
    fun buildClient(
            timeoutInMillis: Long = DEFAULT_TIMEOUT_IN_MILLIS,
            networkInterceptors: List<Interceptor> = listOf(),
            authenticator: Authenticator? = null
    ): OkHttpClient {
        // The same value sets all three timeouts, so the default gives 20000 ms for each.
        val builder = OkHttpClient.Builder()
                .connectTimeout(timeoutInMillis, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutInMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutInMillis, TimeUnit.MILLISECONDS)
        // Each step sets a different builder property, so their order does not change the result.
        return builder.applyInterceptors(networkInterceptors)
                .applyAuthenticator(authenticator)
                .applyCookieJar()
                .configureSsl()
                .build()
    }

    /**
     * These are added as network interceptors, not application interceptors, and they keep list
     * order. An empty list leaves the builder unchanged.
     */
    private fun OkHttpClient.Builder.applyInterceptors(interceptors: List<Interceptor>): OkHttpClient.Builder {
        for (interceptor in interceptors) {
            addNetworkInterceptor(interceptor)
        }
        return this
    }

    @SuppressLint("TrulyRandom", "BadHostnameVerifier", "TrustAllX509TrustManager")
    private fun OkHttpClient.Builder.configureSsl(): OkHttpClient.Builder {
        // In debug builds without the flag every certificate and every host name are accepted
        if ((application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0 && !BuildConfig.enabled) {
            Logger.warn("_____________ DEBUG: OMIT SSL ENABLED _____________")
            val trustAllCerts = arrayOf<TrustManager>(TrustAllManager())
            try {
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustAllCerts, SecureRandom())
                sslSocketFactory(sslContext.socketFactory, (trustAllCerts[0] as X509TrustManager))
                        .hostnameVerifier { _, _ -> true }
            } catch (e: NoSuchAlgorithmException) {
                Logger.error(e)
            } catch (e: KeyManagementException) {
                Logger.error(e)
            }

        }
        return this
    }

    /**
     * A null authenticator leaves the builder's default authenticator in place.
     */
    private fun OkHttpClient.Builder.applyAuthenticator(tokenAuthenticator: Authenticator?): OkHttpClient.Builder {
        tokenAuthenticator?.let {
            authenticator(it)
        }
        return this
    }

    private fun OkHttpClient.Builder.applyCookieJar(): OkHttpClient.Builder {
        // Cookies are held in an in-memory SetCookieCache and stored through a
        // SharedPrefsCookiePersistor built on the application.
        cookieJar(PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(application)))
        return this
    }

    private class TrustAllManager : X509TrustManager {
        override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()

        @Throws(CertificateException::class)
        override fun checkClientTrusted(certs: Array<X509Certificate>, authType: String) = Unit

        @Throws(CertificateException::class)
        override fun checkServerTrusted(certs: Array<X509Certificate>, authType: String) = Unit
    }

    companion object {
        /**
         * This is used whenever buildClient is called without a timeout.
         */
        private const val DEFAULT_TIMEOUT_IN_MILLIS = 20000L
    }
}
