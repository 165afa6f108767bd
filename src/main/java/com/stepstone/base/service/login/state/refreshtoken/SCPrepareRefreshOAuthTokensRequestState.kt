/*
 * Callable that injects its dependencies and then builds the refresh-token request from stored
 * tokens; it is the first step of the refresh chain, run through Single.fromCallable.
 */
package com.stepstone.base.service.login.state.refreshtoken

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.request.SCRefreshOAuthTokensRequest
import java.util.concurrent.Callable
import javax.inject.Inject
import scope.injectApplication

class SCPrepareRefreshOAuthTokensRequestState : Callable<SCRefreshOAuthTokensRequest> {

    @Inject lateinit var requestFactory: SCRequestFactory

    override fun call(): SCRefreshOAuthTokensRequest? {
        injectApplication()
        return requestFactory.createStoredRefreshTokensRequest()
    }
}
