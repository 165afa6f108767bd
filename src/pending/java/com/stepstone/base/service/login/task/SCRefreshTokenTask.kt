package com.stepstone.base.service.login.task

import com.stepstone.base.service.login.state.refreshtoken.factory.SCRefreshTokenStateFactory
import app.contracts.RefreshTokenResult
import javax.inject.Inject
import javax.inject.Singleton
import reactive.v_2
import scope.injectApplication

@Singleton
class SCRefreshTokenTask : LoginBaseTask() {

    @Inject lateinit var refreshTokenStateFactory: SCRefreshTokenStateFactory

    override fun createSingle(): v_2<RefreshTokenResult> {
        injectApplication()

        // Order matters: build the request from stored tokens, send it, then persist the returned
        // tokens.
        return v_2.u(refreshTokenStateFactory.createPrepareRequestState())
                .p(refreshTokenStateFactory.createSendRequestState())
                .x(refreshTokenStateFactory.createPersistState())
    }
}
