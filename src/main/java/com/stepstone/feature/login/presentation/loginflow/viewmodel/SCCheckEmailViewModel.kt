/*
 * Drives an email-first login screen: a submitted address is validated, checked against the
 * backend, and routed to a magic link, password entry, registration or a reset. Outcomes reach the
 * view as one-shot Event values on events, and loading state goes out through mutableScreenState.
 * The ViewModel also acts as listener for the Smart Lock and social-login delegates, and their
 * callbacks feed the same routing helpers. A private isLoading flag mirrors the busy state so that
 * refreshScreenState can publish it again. Use cases and delegates are disposed in onCleared.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contracts.FeatureFlags
import app.model.LoginStatus.*
import app.resources10.StringResources
import app.settings.FeatureFlag
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegate
import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegate
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.common.extension.isEmail
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.HapticFeedback
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCCheckEmailViewModel.Event.*
import com.stepstone.feature.login.presentation.loginflow.viewmodel.SCCheckEmailViewModel.ScreenState.*
import login.model.SCSmartLockCredentialModel
import login.model.SCSocialUserValidationModel
import tracking.LoginEventTrackingRepository
import repository.EventTrackingRepository
import repository.ListingDetailsView
import wb.SocialLoginType
import toothpick.InjectConstructor
import app.lifecycle2.SingleLiveEvent

/**
 * Toothpick builds this through constructor injection, so every collaborator must be bound in the
 * active scope.
 */
@InjectConstructor
class SCCheckEmailViewModel constructor(private val checkUserStatusUseCase: SCCheckUserStatusUseCase,
                                        private val textProvider: SCPersonalizedTextProvider,
                                        private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
                                        private val featureResolver: FeatureFlags,
                                        private val pageViewTrackingRepository: ListingDetailsView,
                                        private val eventTrackingRepository: EventTrackingRepository,
                                        private val loginEventTrackingRepository: LoginEventTrackingRepository,
                                        private val smartLockDelegateImpl: SCSmartLockDelegateImpl,
                                        private val socialLoginDelegateImpl: SCSocialLoginDelegateImpl,
                                        private val hapticFeedback: HapticFeedback) : ViewModel(), SCSmartLockDelegate.SmartLockListener, SCSmartLockDelegate, SCSocialLoginDelegate.SocialLoginListener, SCSocialLoginDelegate {

    /**
     * One-shot outcomes for the screen, each carrying only the data the next step needs.
     */
    sealed class Event {
        class EmailNotFound(val email: String) : Event()
        /**
         * isUserLocked is true only when it is emitted from postLockedEmailFound, after a magic
         * link was sent to a locked account.
         */
        class EmailFound(val email: String, val isUserLocked: Boolean) : Event()
        class NewUserRegistration(val user: SCUserRegisterModel) : Event()
        class ExistingUserPassword(val email: String) : Event()
        object NavigateToRegister : Event()
        class SocialLoginFailure(val socialLoginProviderName: String) : Event()
        object InvalidEmail : Event()
        class WelcomeMessage(val message: String) : Event()
        object Finish : Event()
        object Reset : Event()
        class SocialUserValidated(val socialLoginProviderName: String) : Event()
        class ResolvableError(val apiException: ResolvableApiException) : Event()
        class EmailEntered(val email: String) : Event()
        object NavigateToSignIn : Event()
        object NavigateToPasswordReset : Event()
    }

    /**
     * Set to true by logInWithSocialLogin and showLoading, cleared by most terminal handlers, and
     * read only by refreshScreenState.
     */
    private var isLoading = false
    val events = SingleLiveEvent<Event>()
    internal val mutableScreenState = MutableLiveData<ScreenState>()
    /**
     * Returns the same object as mutableScreenState, typed read-only, so observers of either one
     * see identical values.
     */
    internal val assistedLoginInProgress: LiveData<ScreenState> by lazy {
        mutableScreenState
    }

    sealed class ScreenState {
        object InProgress : ScreenState()
        object Idle : ScreenState()
    }

    private fun isMagicLinksEnabled(): Boolean = featureResolver.isFeatureEnabled(FeatureFlag.MAGIC_LINKS)

    /**
     * When the send completes, the locked path shows the magic-link step with the locked flag set.
     * A failed send falls back to Reset.
     */
    private fun sendMagicLinkForLockedUser(email: String) {
        sendMagicLinkUseCase.executeWithActions(email, completeAction = {
            postLockedEmailFound(email)
        }, errorAction = {
            emitReset()
        })
    }

    private fun postLockedEmailFound(email: String) {
        // Uses postValue where the other emitters use setValue, so both values arrive on the main
        // thread later rather than immediately.
        mutableScreenState.postValue(Idle)
        events.postValue(EmailFound(email, true))
    }

    private fun isValidEmail(email: String) = email.isEmail()

    /**
     * Maps the backend status to a route. UserInactive is handled like UserExists, and
     * TooManyLoginAttempts emits EmailNotFound. A failed call is handled like GeneralError.
     */
    fun checkUserStatus(email: String) {
        checkUserStatusUseCase.executeWithActions(params = email, successAction = {
            when (it) {
                UserExists,
                UserInactive -> handleExistingUser(email)
                UserDoesNotExist -> handleNewUser(SCUserRegisterModel(email))
                TooManyLoginAttempts -> emitEmailNotFound(email)
                UserLocked -> handleLockedUser(email)
                GeneralError -> handleCheckError()
            }.exhaustive
        }, errorAction = {
            handleCheckError()
        })
    }

    /**
     * isLoading is cleared in .also as soon as either branch returns, which is before the
     * asynchronous magic-link send finishes.
     */
    private fun handleLockedUser(email: String) = if (isMagicLinksEnabled()) {
        sendMagicLinkForLockedUser(email)
    } else {
        emitReset()
    }.also { isLoading = false }

    /**
     * The haptic tick plays before Reset, so the user gets feedback that the check failed.
     */
    private fun handleCheckError() {
        hapticFeedback.playTick()
        emitReset()
    }

    /**
     * With magic links enabled the existing user gets a link, otherwise the password step. Social
     * redirect and social new-user callbacks reuse this path.
     */
    private fun handleExistingUser(email: String) = if (isMagicLinksEnabled()) {
        sendMagicLinkForExistingUser(email)
    } else {
        emitExistingUserPassword(email)
    }.also { isLoading = false }

    /**
     * The NATIVE_REGISTRATION flag chooses between in-app registration, which carries the model,
     * and a plain navigation to register, which drops it.
     */
    private fun handleNewUser(model: SCUserRegisterModel) {
        if (featureResolver.isFeatureEnabled(FeatureFlag.NATIVE_REGISTRATION)) {
            emitNewUserRegistration(model)
        } else {
            emitNavigateToRegister()
        }
        isLoading = false
    }

    /**
     * A sent link opens the magic-link step (EmailFound); on a failed send the flow tracks the error
     * and emits ExistingUserPassword, the password step, so the user always leaves the check step.
     */
    fun sendMagicLinkForExistingUser(email: String) {
        sendMagicLinkUseCase.executeWithActions(email, completeAction = { emitEmailFound(email) },
            errorAction = {
                loginEventTrackingRepository.trackLoginCancelled()
                emitExistingUserPassword(email)
            })
    }

    /**
     * Each emit helper sets Idle before the event, so the screen leaves its loading state before
     * it reacts to the outcome.
     */
    private fun emitNavigateToRegister() {
        mutableScreenState.setValue(Idle)
        events.setValue(NavigateToRegister)
    }

    private fun emitNewUserRegistration(model: SCUserRegisterModel) {
        mutableScreenState.setValue(Idle)
        events.setValue(NewUserRegistration(model))
    }

    private fun emitEmailFound(email: String) {
        mutableScreenState.setValue(Idle)
        events.setValue(EmailFound(email, false))
    }

    private fun emitExistingUserPassword(email: String) {
        mutableScreenState.setValue(Idle)
        events.setValue(ExistingUserPassword(email))
    }

    private fun emitEmailNotFound(email: String) {
        mutableScreenState.setValue(Idle)
        events.setValue(EmailNotFound(email))
    }

    /**
     * Reset is the shared fallback for check errors, failed locked-user link sends, and locked
     * users when magic links are off.
     */
    private fun emitReset() {
        mutableScreenState.setValue(Idle)
        events.setValue(Reset)
    }

    /**
     * Only the event and the flag change here; the screen state is left as it was.
     */
    private fun emitWelcomeMessage() {
        events.postValue(WelcomeMessage(welcomeMessage()))
        isLoading = false
    }

    /**
     * Publishes the state derived from isLoading: true gives InProgress, false gives Idle.
     */
    fun refreshScreenState() {
        mutableScreenState.postValue(if (isLoading) {
            InProgress
        } else {
            Idle
        })
    }

    override fun onSocialLoginRedirect(socialUserValidationModel: SCSocialUserValidationModel) {
        handleExistingUser(socialUserValidationModel.email)
    }

    /**
     * A rejected social account is sent to registration prefilled from the provider's data. Null
     * first or last names become empty strings, and the login type is kept.
     */
    override fun onSocialLoginRejected(socialUserValidationModel: SCSocialUserValidationModel) {
        val model = SCUserRegisterModel(email = socialUserValidationModel.email, firstName = socialUserValidationModel.firstName
            ?: "", lastName = socialUserValidationModel.lastName
            ?: "", loginType = socialUserValidationModel.socialLoginType)

        handleNewUser(model)
    }

    /**
     * Shows progress before asking the delegate to validate the social user.
     */
    override fun onSocialLoginSuccess(socialUserValidationModel: SCSocialUserValidationModel) {
        mutableScreenState.postValue(InProgress)
        socialLoginDelegateImpl.validateSocialUser(socialUserValidationModel)
    }

    override fun onSocialUserValidated() {
        emitWelcomeMessage()
    }

    /**
     * Posts Reset and Idle and clears the flag. onSocialLoginError below does the same.
     */
    override fun onSocialUserValidationError() {
        events.postValue(Reset)
        mutableScreenState.postValue(Idle)
        isLoading = false
    }

    /**
     * Emits SocialUserValidated with the provider's localized name, even though this callback
     * reports an unsuccessful login.
     */
    override fun onSocialLoginUnsuccessful(socialUserValidationModel: SCSocialUserValidationModel) {
        events.postValue(SocialUserValidated(socialUserValidationModel.socialLoginType.localizedProvider))
        isLoading = false
    }

    /**
     * A provider error is tracked and emitted as a failure with the provider's localized name.
     */
    override fun onSocialLoginProviderError(socialLoginType: SocialLoginType) {
        eventTrackingRepository.trackFailure("social_login_failure")
        events.postValue(SocialLoginFailure(socialLoginType.localizedProvider))
    }

    override fun onSocialLoginError() {
        events.postValue(Reset)
        mutableScreenState.postValue(Idle)
        isLoading = false
    }

    override fun onSocialLoginNewUser(socialUserValidationModel: SCSocialUserValidationModel) {
        handleExistingUser(socialUserValidationModel.email)
    }

    /**
     * Tracked and emitted exactly like a provider error, except that here the loading flag is also
     * cleared.
     */
    override fun onSocialLoginTermsRequired(socialUserValidationModel: SCSocialUserValidationModel) {
        eventTrackingRepository.trackFailure("social_login_failure")
        events.postValue(SocialLoginFailure(socialUserValidationModel.socialLoginType.localizedProvider))
        isLoading = false
    }

    /**
     * The listener is registered before the login call, so any callback the delegate makes reaches
     * this instance.
     */
    override fun logInWithSocialLogin(socialLoginType: SocialLoginType, token: String) {
        isLoading = true
        socialLoginDelegateImpl.setListener(this)
        socialLoginDelegateImpl.logInWithSocialLogin(socialLoginType, token)
    }

    /**
     * Hands the exception to the screen, because only the view layer can start the resolution.
     */
    override fun onResolutionRequired(apiException: ResolvableApiException) {
        events.setValue(ResolvableError(apiException))
    }

    override fun onCredentialSaved() {
        emitWelcomeMessage()
    }

    fun onPasswordResetClicked() {
        loginEventTrackingRepository.trackLoginForgotPassword()
        events.postValue(NavigateToPasswordReset)
    }

    /**
     * Releases both delegates. onCleared also calls this method.
     */
    fun release() {
        smartLockDelegateImpl.release()
        socialLoginDelegateImpl.release()
    }

    /**
     * With no stored credential the screen is told to Finish.
     */
    override fun onCredentialUnavailable() {
        events.setValue(Finish)
    }

    /**
     * A retrieved Smart Lock email is emitted as EmailEntered and returns the screen to Idle.
     */
    override fun onCredentialRetrieved(email: String) {
        mutableScreenState.setValue(Idle)
        events.setValue(EmailEntered(email))
        isLoading = false
    }

    fun onSignInClicked() {
        loginEventTrackingRepository.trackLoginButtonClicked()
        events.postValue(NavigateToSignIn)
    }

    /**
     * The use cases are disposed before the delegates are released, so no use-case callback
     * arrives after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        checkUserStatusUseCase.dispose()
        sendMagicLinkUseCase.dispose()
        release()
    }

    /**
     * As with social login, the listener is set before the request so that the result comes back
     * here.
     */
    fun requestCredential() {
        smartLockDelegateImpl.setListener(this)
        smartLockDelegateImpl.requestCredential()
    }

    fun saveCredential(credential: SCSmartLockCredentialModel) {
        smartLockDelegateImpl.saveCredential(credential)
    }

    /**
     * An invalid address emits InvalidEmail without tracking or changing the screen state. A valid
     * one is tracked, shows InProgress and starts the status check.
     */
    fun submitEmail(email: String) {
        when {
            isValidEmail(email) -> {
                loginEventTrackingRepository.trackLoginScreenShown()
                mutableScreenState.setValue(InProgress)
                checkUserStatus(email)
            }
            else -> events.setValue(InvalidEmail)
        }
    }

    /**
     * setValue requires the main thread, so this delegate callback must be invoked there.
     */
    override fun showLoading() {
        isLoading = true
        mutableScreenState.setValue(InProgress)
    }

    fun showProgress() {
        pageViewTrackingRepository.showProgress()
    }

    /**
     * Passes a personalized and a logged-in string id, and the text provider decides which of the
     * two is used.
     */
    private fun welcomeMessage(): String {
        return textProvider.getAnonymousText(SCPersonalizedTextProvider.PersonalizedTextIds(StringResources.login_welcome_message_personalized, StringResources.login_logged_in))
    }
}
