/*
 * Runs a login as one Rx Single, with subclasses supplying the authentication call, an optional
 * early result and the session type to store. On success it saves the tokens, loads user info and
 * then runs a fixed series of post-login side effects before wrapping the user in LoggedIn. Errors
 * raised along that chain clear the stored credentials and are turned into a Failure value rather
 * than passed on as errors. Each collaborator is looked up lazily from ScopeManager's application
 * instances on first use, so nothing is resolved until a login actually runs.
 */
package com.stepstone.base.domain.interactor

import app.callbacks.ActionCallbacks
import com.stepstone.base.core.common.os.SCWebViewUtil
import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.rx.SCRxFactory
import app.contracts.ListingActionsContract
import app.network.errors.isNetworkError
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import app.model.SCUserInfoModel
import repository.AppPreferences
import repository.EventTrackingRepository
import repository.LoginType
import repository.UserInfoRepository
import app.scope2.ScopeManager
import timber.log.Timber
import app.transform.SingleUseCase

abstract class BaseLoginUseCase<Params> constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<BaseLoginUseCase.LoginResult, Params>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Holds the access and refresh tokens, the session timestamp and the login type; subclasses
     * can reach it too.
     */
    protected val sessionStore by lazy {
        ScopeManager.getApplicationInstance(LoginType::class.java)
    }

    protected val tracker by lazy {
        ScopeManager.getApplicationInstance(EventTrackingRepository::class.java)
    }

    private val userInfoStore by lazy {
        ScopeManager.getApplicationInstance(UserInfoRepository::class.java)
    }

    private val profileRepository by lazy {
        ScopeManager.getApplicationInstance(ListingActionsContract::class.java)
    }

    private val webViewUtil by lazy {
        ScopeManager.getApplicationInstance(SCWebViewUtil::class.java)
    }

    private val hapticFeedback by lazy {
        ScopeManager.getApplicationInstance(HapticFeedback::class.java)
    }

    private val settings by lazy {
        ScopeManager.getApplicationInstance(AppPreferences::class.java)
    }

    private val resultSink by lazy {
        ScopeManager.getApplicationInstance(ShouldShowAppRatingPromptUseCaseContract::class.java)
    }

    private val cidValue by lazy {
        ScopeManager.getApplicationInstance(GetLatestNotExpiredCidValueUseCase::class.java)
    }

    private val syncJobs by lazy {
        ScopeManager.getApplicationInstance(SCSynchronizeAppliedJobsUseCase::class.java)
    }

    private val trackingStore by lazy {
        ScopeManager.getApplicationInstance(ActionCallbacks::class.java)
    }

    private val accountService by lazy {
        ScopeManager.getApplicationInstance(EmitUseCaseContract::class.java)
    }

    // A non-null result is returned as is and skips authentication
    protected abstract fun tryShortCircuit(params: Params): Single<LoginResult>?
    protected abstract fun authenticate(params: Params): Single<AuthenticationResult>
    protected abstract fun buildSessionType(params: Params): LoginType.SessionType


    /**
     * A null params throws here, while the Single is being built rather than inside it. A
     * short-circuit result skips everything else, including token saving and error mapping.
     * doOnError comes before onErrorReturn so credentials are cleared and the failure logged
     * before the error becomes a value. Because onLoginSucceeded runs inside doOnSuccess, if it
     * throws, the tokens just saved are wiped again.
     */
    final override fun buildUseCaseSingle(params: Params?): Single<LoginResult> {
        val shortCircuit = tryShortCircuit(params!!)
        if (shortCircuit != null) return shortCircuit
        return authenticate(params!!)
            .doOnSuccess { saveAuthResult(it) }
            .flatMap { startPostLogin(params, it) }
            .doOnSuccess { onPostLoginSuccess(params, it) }
            .map { toLoggedIn(it) }
            .doOnError { onLoginError(it) }
            .onErrorReturn { resolveLoginError(params, it) }
    }

    private fun saveAuthResult(authResult: AuthenticationResult) {
        saveTokens(authResult.accessToken, authResult.refreshToken, authResult.tokenExpiresIn)
    }

    private fun startPostLogin(params: Params, authResult: AuthenticationResult): Single<SCUserInfoModel> {
        return fetchUserInfo(params, authResult)
    }

    private fun onPostLoginSuccess(params: Params, userInfoModel: SCUserInfoModel) {
        onLoginSucceeded(params, userInfoModel)
    }

    private fun toLoggedIn(userInfoModel: SCUserInfoModel): LoginResult {
        return LoginResult.LoggedIn(userInfoModel)
    }

    private fun onLoginError(e: Throwable) {
        onLoginFailed(e)
    }

    private fun resolveLoginError(params: Params, it: Throwable): LoginResult {
        return resolveFailure(it, params)
    }

    /**
     * By default this ignores both arguments and syncs user data from the repository; subclasses
     * override it to load user info differently.
     */
    protected open fun fetchUserInfo(params: Params, authenticationResult: AuthenticationResult): Single<SCUserInfoModel> {
        return userInfoStore.syncUserData()
    }

    private fun saveTokens(accessToken: String, refreshToken: String, tokenExpiresIn: Long?) {
        sessionStore.setAccessToken(accessToken)
        sessionStore.setRefreshToken(refreshToken)
        // The session timestamp is written only when an expiry is provided; a null keeps whatever
        // value was stored before.
        tokenExpiresIn?.let { sessionStore.setSessionTimestamp(it) }
        trackingStore.onPrimaryAction()
    }

    protected open fun onParamsFailure(params: Params) {
        // empty but can be overridden
    }

    /**
     * Meant for tryShortCircuit: it logs the message and returns InvalidParams at once, so no
     * authentication is attempted.
     */
    protected fun invalidParams(errorMessage: String): Single<LoginResult> {
        Timber.e(errorMessage)
        return Single.just(LoginResult.Failure.InvalidParams)
    }

    // region OnLoginSucceed
    private fun onLoginSucceeded(params: Params, userInfoModel: SCUserInfoModel) {
        // These steps run synchronously, in this order. The login type is stored before cookies
        // are cleared and the follow-up use cases run, and listeners are notified last through
        // onStart.
        hapticFeedback.playHeavy()

        applyParams(buildSessionType(params))

        webViewUtil.clearCookies()

        trackMyStepstoneId()
        runPostLogin()
        accountService.execute()
        runSyncJobs()
        onUserInfoLoaded(userInfoModel, params)
        notifyLoggedIn()
    }
    // endregion

    // region Error handling
    private fun resolveFailure(it: Throwable, params: Params): LoginResult {
        // Only network errors count as authentication failures and call the onParamsFailure hook.
        // For example, a network error is tracked as "authenticate_failure" and yields
        // AuthenticationFailure, while any other exception is tracked as "error" and yields
        // GenericFailure.
        return if (it.isNetworkError()) {
            trackAuthenticationLoginFailure()
            onParamsFailure(params)
            LoginResult.Failure.AuthenticationFailure
        } else {
            trackGenericLoginFailure()
            LoginResult.Failure.GenericFailure
        }
    }

    protected open fun trackAuthenticationLoginFailure() {
        tracker.trackFailure("authenticate_failure")
    }

    protected open fun trackGenericLoginFailure() {
        tracker.trackFailure("error")
    }

    private fun onLoginFailed(e: Throwable) {
        Timber.e(e, "Login failed ${e.localizedMessage}")
        hapticFeedback.playTick()
        clearCredentials()
    }

    private fun clearCredentials() {
        // Tokens are overwritten with empty strings rather than removed, and the expiration time
        // is cleared through the preferences, not through the session store.
        sessionStore.setAccessToken("")
        sessionStore.setRefreshToken("")
        settings.clearTokenExpirationTime()
        trackingStore.onSecondaryAction()
    }

    // Tracks the native registration with the latest cid, or with an empty one when none is available
    protected fun trackNativeRegistrationWithLatestCid() {
        // The first callback receives the cid. The other two callbacks fall back to an empty cid,
        // so tracking happens whichever way the use case ends.
        cidValue.executeWithCallbacks(
            null,
            { cid -> trackNativeRegistration(cid) },
            { trackNativeRegistration("") },
            { trackNativeRegistration("") }
        )
    }

    protected open fun trackNativeRegistration(cid: String) {
        // can be overriden
    }
    // endregion

    private fun trackMyStepstoneId() {
        // Only removes the stored key; nothing is tracked here.
        settings.remove("trackingMyStepstoneId")
    }

    private fun applyParams(sessionType: LoginType.SessionType) {
        sessionStore.setLoginType(sessionType)
    }

    protected open fun onUserInfoLoaded(userInfoModel: SCUserInfoModel, params: Params) {
        tracker.trackEmail(userInfoModel.email)
    }

    private fun runSyncJobs() {
        syncJobs.execute()
    }

    private fun runPostLogin() {
        resultSink.execute()
    }

    private fun notifyLoggedIn() {
        profileRepository.onStart()
    }

    /**
     * tokenExpiresIn is optional and is stored only when present. This class never reads userId.
     */
    data class AuthenticationResult(
        val accessToken: String,
        val refreshToken: String,
        val userId: String? = null,
        val tokenExpiresIn: Long? = null
    )

    /**
     * Both flags default to false, so LoggedOut counts as neither a success nor a failure.
     */
    sealed class LoginResult {
        open val isSuccess: Boolean = false
        open val isFailure: Boolean = false

        data class LoggedIn(val userInfoModel: SCUserInfoModel) : LoginResult() {
            override val isSuccess: Boolean = true
        }

        //region Failure
        sealed class Failure : LoginResult() {
            /**
             * Every Failure subtype reports isFailure as true and isSuccess as false.
             */
            override val isFailure: Boolean = true
            object AuthenticationFailure : Failure()
            object GenericFailure : Failure()
            object InvalidParams : Failure()
        }
        //endregion

        object LoggedOut : LoginResult()
    }
}
