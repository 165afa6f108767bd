/*
 * Hands out a new instance of each of the three refresh-token steps on every call, for the refresh
 * task to chain together in order.
 */
package com.stepstone.base.service.login.state.refreshtoken.factory

import com.stepstone.base.service.login.state.refreshtoken.SCPersistOAuthTokensState
import com.stepstone.base.service.login.state.refreshtoken.SCPrepareRefreshOAuthTokensRequestState
import com.stepstone.base.service.login.state.refreshtoken.SCSendRefreshTokenRequestState
import javax.inject.Singleton

@Singleton
class SCRefreshTokenStateFactory {

    fun createPersistState() = SCPersistOAuthTokensState()
    fun createPrepareRequestState() = SCPrepareRefreshOAuthTokensRequestState()
    fun createSendRequestState() = SCSendRefreshTokenRequestState()
}
