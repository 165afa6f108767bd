/*
 * Builds the token refresh chain: prepare the request from stored tokens, send it, then persist
 * the tokens from a success result. Each createSingle call returns a new Single, and no request is
 * made until it is subscribed.
 */
package com.stepstone.base.service.login.task

import com.stepstone.base.service.login.state.refreshtoken.factory.SCRefreshTokenStateFactory
import app.contracts.RefreshTokenResult
import javax.inject.Inject
import javax.inject.Singleton
import io.reactivex.Single
import scope.injectApplication

@Singleton
class SCRefreshTokenTask : LoginBaseTask() {

    @Inject lateinit var refreshTokenStateFactory: SCRefreshTokenStateFactory

    override fun createSingle(): Single<RefreshTokenResult> {
        injectApplication()

        return Single.fromCallable(refreshTokenStateFactory.createPrepareRequestState())
                .flatMap(refreshTokenStateFactory.createSendRequestState())
                .map(refreshTokenStateFactory.createPersistState())
    }
}
