/*
 * Logs the user in with a SmartLock-stored credential by exchanging its login and password for
 * OAuth tokens. The class only supplies hooks that BaseLoginUseCase invokes: parameter validation,
 * cleanup on invalid parameters, authentication and the session type. Control returns to the base
 * class after each hook.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import app.login.auth.CredentialProvider
import app.model.SCOAuthTokensModel
import com.stepstone.base.domain.interactor.BaseLoginUseCase
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.rx.SCRxFactory
import login.model.SCSmartLockCredentialModel
import repository.AuthRepository
import repository.LoginType
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCLogUserInWithSmartLockCredentialUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val smartLockRepository: CredentialProvider,
        private val oAuthRepository: AuthRepository,
        private val uriUtil: SCUriUtil
) : BaseLoginUseCase<SCSmartLockCredentialModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Returning null lets the login continue, while either invalidParams result stops it. The
     * password check is what makes the !! in authenticate safe.
     */
    override fun tryShortCircuit(params: SCSmartLockCredentialModel) =
            when {
                params == null -> invalidParams("'params' cannot be null.")
                params.password == null -> invalidParams("SmartLock password cannot be null.")
                else -> null
            }

    /**
     * Deletes the rejected credential from the credential provider; the base class decides when
     * this hook runs.
     */
    override fun onParamsFailure(params: SCSmartLockCredentialModel) {
        smartLockRepository.deleteCredentials(params)
    }

    override fun buildSessionType(params: SCSmartLockCredentialModel) = LoginType.SessionType.SMART_LOCK

    /**
     * Maps the token response field by field into an AuthenticationResult, including user id and
     * expiry.
     */
    override fun authenticate(params: SCSmartLockCredentialModel) =
            fetchTokens(params.login, params.password!!)
                    .map(::mapToAuthResult)

    private fun mapToAuthResult(tokens: SCOAuthTokensModel) =
            AuthenticationResult(tokens.accessToken, tokens.refreshToken, tokens.userId, tokens.expiresIn)

    /**
     * Both values are URI-encoded before the call. The grant sent is "STANDARD" even though the
     * session is tagged SMART_LOCK.
     */
    private fun fetchTokens(username: String, password: String) =
            oAuthRepository.login(
                    uriUtil.encodeUri(username),
                    uriUtil.encodeUri(password),
                    "STANDARD")
}
