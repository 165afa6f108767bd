/*
 * Builds Retrofit by first assembling an OkHttpClient through SCOkHttpClientBuilder and then
 * attaching it to a Retrofit.Builder. The client receives language, auth-header and user-agent
 * interceptors from NetworkInterceptorProvider, followed by any that HttpCacheConfig appends. It
 * also receives a TokenRefreshAuthenticator backed by SCRefreshTokenExecutor. Each get() builds a
 * new client and a new Retrofit.
 */
package com.stepstone.feature.zenteto.di.provider

import app.network.interceptors.TokenRefreshAuthenticator
import com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.base.util.okhttp.SCOkHttpClientBuilder
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import net.melbetec.HttpCacheConfig
import retrofit2.Retrofit
import toothpick.InjectConstructor

/**
 * Builds the Retrofit instance shared by all of this feature's APIs. It uses the homepage URL as
 * base, RxJava2CallAdapterFactory for rx return types and GsonConverterFactory for bodies.
 */
@InjectConstructor
class SCRetrofitProvider constructor(
    private val okHttpClientBuilder: SCOkHttpClientBuilder,
    private val refreshTokenExecutor: SCRefreshTokenExecutor,
    private val urlBuilder: SCUrlBuilder,
    private val networkInterceptorProvider: NetworkInterceptorProvider,
    private val networkInterceptorAppender: HttpCacheConfig
) : Provider<Retrofit> {

    private fun createOkHttpClient(): OkHttpClient =
        with(networkInterceptorProvider) {
            // The list has to be mutable because addInterceptors receives it and adds to it.
            // Entries added there come after the three created here.
            val interceptors: MutableList<Interceptor> = mutableListOf(
                createLanguageInterceptor(),
                createAuthHeaderInterceptor(),
                createUserAgentInterceptor()
            )
            // lets the appender add its own interceptors to the list
            networkInterceptorAppender.addInterceptors(interceptors)
            // The list is passed as network interceptors, and OkHttp runs those in list order, so
            // language goes first, then auth header, then user agent, then the appended ones.
            okHttpClientBuilder.buildClient(
                networkInterceptors = interceptors,
                authenticator = createRefreshTokenAuthenticator()
            )
        }

    /**
     * createOkHttpClient runs inside every get(), so no OkHttpClient is reused between calls.
     */
    override fun get(): Retrofit =
        Retrofit.Builder()
            .baseUrl(urlBuilder.getHomepageUrl())
            .client(createOkHttpClient())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * OkHttp asks the authenticator for a new request after an authentication challenge such as a
     * 401. This one delegates to refreshTokenExecutor.
     */
    private fun createRefreshTokenAuthenticator(): TokenRefreshAuthenticator =
        TokenRefreshAuthenticator(refreshTokenExecutor)
}
