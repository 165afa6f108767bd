/*
 * OkHttp calls this after an authentication challenge; it blocks until the token refresh
 * completes, then retries the original request rebuilt unchanged.
 */
package app.network.interceptors

import logging.Logger
import com.stepstone.base.network.manager.oauth.SCRefreshTokenExecutor
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenRefreshAuthenticator(private val refreshTokenExecutor: SCRefreshTokenExecutor) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        try {
            refreshTokenExecutor.refreshAsync().blockingAwait()
        } catch (e: RuntimeException) {
            Logger.instance.log("Couldn't refresh token: " + e.message)
            // Returning null tells OkHttp to stop retrying and deliver the failed response.
            return null
        }
        return response.request.newBuilder().build()
    }
}
