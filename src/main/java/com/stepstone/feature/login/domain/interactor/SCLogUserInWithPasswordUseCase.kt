/*
 * Logs a user in with email and password. authenticate passes both credentials through
 * SCUriUtil.encodeUri, calls AuthRepository.login with the login flow, and maps the returned
 * tokens into an AuthenticationResult for BaseLoginUseCase. Every login of this kind uses the
 * DEFAULT session type, and only a null params object short-circuits.
 */
package com.stepstone.feature.login.domain.interactor

import app.model.SCLoginTypeParamsModel
import app.model.SCOAuthTokensModel
import com.stepstone.base.domain.interactor.BaseLoginUseCase
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import repository.AuthRepository
import repository.LoginType.SessionType
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCLogUserInWithPasswordUseCase(private val oAuthRepository: AuthRepository,
                                     private val uriUtil: SCUriUtil,
                                     threadExecutor: ThreadExecutor,
                                     postExecutionThread: PostExecutionThread,
                                     rxFactory: SCRxFactory)
    : BaseLoginUseCase<SCLoginTypeParamsModel>(threadExecutor, postExecutionThread, rxFactory) {

    private fun fetchTokens(username: String, password: String, loginFlow: String): Single<SCOAuthTokensModel> {
        // Only the credentials are encoded; loginFlow reaches the repository unchanged.
        val encodedUsername = uriUtil.encodeUri(username)
        val encodedPassword = uriUtil.encodeUri(password)
        return oAuthRepository.login(encodedUsername, encodedPassword, loginFlow)
    }

    override fun authenticate(params: SCLoginTypeParamsModel): Single<AuthenticationResult> =
            fetchTokens(params.email, params.password, params.loginFlow)
                    .map { toAuthenticationResult(it) }

    /**
     * All four token fields are copied one to one, including expiresIn.
     */
    private fun toAuthenticationResult(it: SCOAuthTokensModel): AuthenticationResult =
            AuthenticationResult(it.accessToken, it.refreshToken, it.userId, it.expiresIn)

    override fun buildSessionType(params: SCLoginTypeParamsModel): SessionType = SessionType.DEFAULT

    /**
     * A null model yields the invalidParams result, and any other model returns null so that the
     * base flow goes on to authenticate.
     */
    override fun tryShortCircuit(params: SCLoginTypeParamsModel): Single<LoginResult>? =
            if (params == null) {
                invalidParams("SCLoginTypeParamsModel shouldn't be null")
            } else {
                null
            }
}
