/*
 * Turns a prepared refresh-token request into a Single by sending it through the network request
 * manager under the tag "authenticate". Both outcomes are emitted as success values: a response
 * becomes a success event and an error becomes an Error result. So the Single does not fail on a
 * request error, and the later persist step still receives it.
 */
package com.stepstone.base.service.login.state.refreshtoken

import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.network.request.SCRefreshOAuthTokensRequest
import com.stepstone.base.util.ResponseListener
import app.contracts.RefreshTokenResult
import javax.inject.Inject
import app.network.requests2.OAuthTokenResponse
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleSource
import scope.injectApplication
import storage.exception.FileSaveException
import io.reactivex.functions.Function

class SCSendRefreshTokenRequestState : Function<SCRefreshOAuthTokensRequest, SingleSource<RefreshTokenResult>> {

    @Inject lateinit var networkRequestManager: SCNetworkRequestManager

    override fun apply(request: SCRefreshOAuthTokensRequest): SingleSource<RefreshTokenResult> = Single.create {
        sendRefreshRequest(this@SCSendRefreshTokenRequestState, request, it)
    }

    private fun sendRefreshRequest(
        state: SCSendRefreshTokenRequestState,
        request: SCRefreshOAuthTokensRequest,
        emitter: SingleEmitter<RefreshTokenResult>) {
        // Injection runs inside the Single's subscribe block, so the manager field is filled in
        // only once the Single is subscribed, just before it is used.
        injectApplication()

        state.networkRequestManager.executeRequest(request, object : ResponseListener<OAuthTokenResponse> {
            override fun onSuccess(response: OAuthTokenResponse) {
                emitter.onSuccess(RefreshTokenResult.RefreshTokenSuccessEvent(response))
            }

            override fun onError(error: FileSaveException?) {
                emitter.onSuccess(RefreshTokenResult.Error(error))
            }
        }, "authenticate")
    }
}
