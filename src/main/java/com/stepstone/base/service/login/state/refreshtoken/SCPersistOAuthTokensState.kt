/*
 * RxJava mapping step that stores the access and refresh tokens from a successful refresh result
 * through the session utility, then passes every result on unchanged so later steps still receive
 * it.
 */
package com.stepstone.base.service.login.state.refreshtoken

import com.stepstone.base.util.SCSessionUtil
import app.contracts.RefreshTokenResult
import javax.inject.Inject
import scope.injectApplication
import io.reactivex.functions.Function

class SCPersistOAuthTokensState : Function<RefreshTokenResult, RefreshTokenResult> {

    @Inject lateinit var sessionUtil: SCSessionUtil

    override fun apply(oAuthEvent: RefreshTokenResult): RefreshTokenResult {
        injectApplication()
        if (oAuthEvent is RefreshTokenResult.RefreshTokenSuccessEvent) {
            // Success events with null data, and all non-success results, skip saving.
            oAuthEvent.data?.let { saveTokens(accessToken = it.accessToken, refreshToken = it.refreshToken)}
        }
        return oAuthEvent
    }

    private fun saveTokens(accessToken: String, refreshToken: String) {
        with(sessionUtil) {
            setAccessToken(accessToken)
            setRefreshToken(refreshToken)
        }
    }
}
