/*
 * Refreshes the OAuth tokens from the stored refresh token and saves the new ones into
 * SCSessionUtil. call does the work synchronously, which lets the executor serve as the Callable
 * for refreshAsync. refreshAsync wraps call in a Completable that delivers its result on the
 * main-thread scheduler and maps auth-type failures to LogoutError.
 */
package com.stepstone.base.network.manager.oauth

import app.network.errors.GenericApiError
import app.network.errors.LogoutError
import app.network.errors.isAuthError
import app.network.requests2.OAuthTokenResponse
import com.android.volley.VolleyError
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCRequestExecutor
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUrlBuilder
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import io.reactivex.Observable
import java.util.concurrent.Callable
import javax.inject.Inject

class SCRefreshTokenExecutor @Inject constructor(
        private val sessionUtil: SCSessionUtil,
        private val requestFactory: SCRequestFactory,
        private val urlBuilder: SCUrlBuilder,
        private val requestExecutor: SCRequestExecutor,
        private val rxFactory: SCRxFactory
) : Callable<OAuthTokenResponse> {

    private fun wrapError(throwable: Throwable): Completable {
        if (throwable is GenericApiError) {
            val error = throwable.volleyError
            // Example: a GenericApiError whose response status is 400 becomes a LogoutError, while
            // a status of 500 passes through unchanged.
            if (error != null && isUnauthorized(error)) {
                return Completable.error(LogoutError(error))
            }
        }
        return Completable.error(throwable)
    }

    private fun isUnauthorized(error: VolleyError): Boolean {
        return error.isAuthError() || error.networkResponse?.statusCode == 400
    }

    private fun saveTokens(accessToken: String, refreshToken: String, tokenExpiresIn: Long?) {
        sessionUtil.setAccessToken(accessToken)
        sessionUtil.setRefreshToken(refreshToken)
        // The session timestamp is only overwritten when the response carries an expiry value.
        tokenExpiresIn?.let { sessionUtil.setSessionTimestamp(it) }
    }

    private fun requestRefreshToken(): OAuthTokenResponse {
        val request = requestFactory.createStoredRefreshTokensRequest()
        val url = urlBuilder.buildUrl(request)
        return requestExecutor.executeRequest(url, request)
    }

    override fun call(): OAuthTokenResponse {
        // Tokens are saved before the response is returned, so subscribers to refreshAsync see the
        // new session on completion.
        val response = requestRefreshToken()
        saveTokens(response.accessToken, response.refreshToken, response.expiresIn?.toLong())
        return response
    }

    fun refreshAsync(): Completable {
        // fromCallable runs call when the Completable is subscribed. No subscribeOn is applied, so
        // the network call runs on the subscribing thread, and only the result is moved to the
        // main thread.
        return Observable.fromCallable(this)
                .singleOrError()
                .ignoreElement()
                .observeOn(rxFactory.mainThreadScheduler)
                .onErrorResumeNext { this.wrapError(it) }
    }
}
