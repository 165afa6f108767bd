/*
 * Logs a user in from a magic-link Uri as one variant of BaseLoginUseCase. tryShortCircuit screens
 * the link and can end the flow early with LoggedOut, while authenticate exchanges the link's
 * "token" parameter through AuthRepository and maps the returned tokens into an
 * AuthenticationResult. The session type comes from the magic-link source stored in
 * AppPreferences, and both kinds of login failure report the same magic-link sign-in failure
 * event.
 */
package com.stepstone.feature.login.domain.interactor

import android.net.Uri
import com.stepstone.base.core.common.extension.hasQueryParameterIgnoreCase
import com.stepstone.base.core.common.extension.getQueryParameterIgnoreCase
import com.stepstone.base.domain.interactor.BaseLoginUseCase
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.rx.SCRxFactory
import tracking.LoginEventTrackingRepository
import io.reactivex.Single
import repository.AppPreferences
import repository.AuthRepository
import repository.LoginType.SessionType
import repository.LoginView
import app.model.SCOAuthTokensModel
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCLogUserInWithMagicLinkUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val nonFatalEventTrackingRepository: LoginView,
        private val localeUtil: SCLocaleUtil,
        private val preferencesRepository: AppPreferences,
        private val oAuthRepository: AuthRepository,
        private val loginEventTrackingRepository: LoginEventTrackingRepository) : BaseLoginUseCase<Uri>(threadExecutor, postExecutionThread, rxFactory) {

    override fun authenticate(params: Uri): Single<AuthenticationResult> {
        // This relies on the token check in tryShortCircuit; if the parameter is absent, the `!!`
        // throws a NullPointerException.
        @Suppress("UsePropertyAccessSyntax")
        val token: String = params.getQueryParameterIgnoreCase("token")!!

        return oAuthRepository
                .authenticate(token)
                .map { toAuthenticationResult(it) }
    }

    /**
     * Returning null lets the login proceed, and any non-null Single ends it with that result. The
     * checks run in order, so an already logged-in session ends the flow before the host is ever
     * checked.
     */
    override fun tryShortCircuit(params: Uri): Single<LoginResult>? {
        when {
            params == null -> return invalidParams("'params' cannot be null.")
            // A link without a token is reported and ends the flow as logged out.
            !params.hasQueryParameterIgnoreCase("token") -> {
                nonFatalEventTrackingRepository.reportMagicLinkMissingToken()
                return Single.just(LoginResult.LoggedOut)
            }
            sessionStore.isLoggedIn() -> {
                nonFatalEventTrackingRepository.onLoginSuccess()
                return Single.just(LoginResult.LoggedOut)
            }
            // A host that fails the check is reported, and the flow ends as logged out without
            // authenticating.
            !isLocaleHostValid(params) -> {
                nonFatalEventTrackingRepository.reportMagicLinkDomainMismatch()

                return Single.just(LoginResult.LoggedOut)
            }
        }

        return null
    }

    private fun toAuthenticationResult(it: SCOAuthTokensModel): AuthenticationResult =
            AuthenticationResult(it.accessToken, it.refreshToken, it.userId, it.expiresIn)

    /**
     * The host is checked only when the app serves several countries, and the check is a plain
     * suffix match: with country "de", the host "jobs.example.de" passes and "jobs.example.at"
     * fails. A Uri with no host is treated as empty.
     */
    private fun isLocaleHostValid(params: Uri): Boolean {
        if (localeUtil.hasMultipleCountries()) {
            val host = params.host ?: ""
            return host.endsWith(preferencesRepository.getCountry())
        }

        return true
    }

    private fun trackLoginFailure() = loginEventTrackingRepository.trackMagicLinkSignInFailed()

    /**
     * SessionType.valueOf throws IllegalArgumentException when the stored source is not the exact
     * name of a SessionType constant.
     */
    override fun buildSessionType(params: Uri): SessionType = SessionType.valueOf(preferencesRepository.getMagicLinkSource())

    override fun trackAuthenticationLoginFailure() = trackLoginFailure()

    override fun trackGenericLoginFailure() = trackLoginFailure()

    companion object
}
