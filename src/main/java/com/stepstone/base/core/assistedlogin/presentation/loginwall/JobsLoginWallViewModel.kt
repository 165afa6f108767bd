/*
 * Runs a login wall's social login: logInWithSocialLogin marks the view as Loading, registers this
 * instance as the listener on the social login delegate and hands it the provider token. The
 * delegate then reports back through the SocialLoginListener overrides, which emit one-shot events
 * and, on most paths, reset the view state to Idle. A successful login is sent back to the
 * delegate for validation, which can end in a welcome message. Other outcomes build a
 * SCUserRegisterModel and pick an operation state from feature flags. setLoginFlowEntryPoint must
 * be called before a login can succeed.
 */
package com.stepstone.base.core.assistedlogin.presentation.loginwall

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contracts.FeatureFlags
import app.lifecycle2.SingleLiveEvent
import app.model.OperationState
import app.resources10.StringResources
import app.settings.FeatureFlag
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegate
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import login.model.SCSocialUserValidationModel
import repository.EventTrackingRepository
import repository.RegisterLoginSourceRepository
import wb.SocialLoginType
import toothpick.InjectConstructor

/**
 * Serves as both the delegate's listener and its public face, so the screen drives the whole login
 * through this one object.
 */
@InjectConstructor
class JobsLoginWallViewModel constructor(
    private val featureResolver: FeatureFlags,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val eventTrackingRepository: EventTrackingRepository,
    private val socialLoginDelegate: SCSocialLoginDelegateImpl,
    private val textProvider: SCPersonalizedTextProvider,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository
) : ViewModel(),
    SCSocialLoginDelegate.SocialLoginListener,
    SCSocialLoginDelegate {

    sealed class ViewState {
        object Loading : ViewState()
        object Idle : ViewState()
    }

    /**
     * Stays null until setLoginFlowEntryPoint is called; onSocialLoginSuccess fails with
     * IllegalArgumentException if it is still null then.
     */
    private var loginFlowEntryPoint: SCLoginFlowEntryPoint? = null

    /**
     * Carries navigation and message events, kept apart from the Loading/Idle state in
     * mutableViewState.
     */
    private val events = SingleLiveEvent<Event>()

    private val mutableViewState = MutableLiveData<ViewState>()
    /**
     * Read-only view of mutableViewState, returned by getViewState so callers cannot set the
     * state.
     */
    private val viewState: LiveData<ViewState> = mutableViewState

    sealed class Event {
        class SocialUserReady(val userModel: SCSocialLoginUserModel) : Event()
        class ShowWelcome(val message: String) : Event()

        class ProviderLoginFailed(val providerName: String) : Event()
        class ProviderLinkRequired(val providerName: String) : Event()
        object RegistrationUnavailable : Event()

        object ShowSignUp : Event()
        object ShowPasswordLogin : Event()

        object ShowHelp : Event()
        object Dismiss : Event()
    }

    fun getEvents(): SingleLiveEvent<JobsLoginWallViewModel.Event> {
        return events
    }

    fun getViewState(): LiveData<JobsLoginWallViewModel.ViewState> {
        return viewState
    }

    // region Input -------------------------------------------------------------------------------
    fun forwardSocialUser(socialUserValidationModel: SCSocialUserValidationModel) {
        // Also reached from onSocialLoginSuccess, so a validated user goes on to
        // onSocialUserValidated and the welcome message.
        socialLoginDelegate.validateSocialUser(socialUserValidationModel)
    }

    fun onPasswordLoginClicked() {
        events.value = Event.ShowPasswordLogin
    }

    fun onSignUpClicked() {
        events.value = Event.ShowSignUp
    }

    fun onSupportClicked() {
        // The support click is tracked before the help screen is requested.
        eventTrackingRepository.trackSupportClicked()
        events.value = Event.ShowHelp
    }

    fun setLoginFlowEntryPoint(loginFlowEntryPoint: SCLoginFlowEntryPoint) {
        this.loginFlowEntryPoint = loginFlowEntryPoint
    }

    override fun onSocialUserValidated() {
        showWelcome()
    }

    override fun onSocialLoginNewUser(socialUserValidationModel: SCSocialUserValidationModel) {
        // Null first or last names become empty strings; email and login type are copied
        // unchanged.
        val userRegisterModel = SCUserRegisterModel(
            socialUserValidationModel.email,
            socialUserValidationModel.firstName.orEmpty(),
            socialUserValidationModel.lastName.orEmpty(),
            socialUserValidationModel.socialLoginType
        )

        // Goes through the magic-link check in handleReturningUser, the same as
        // onSocialLoginRedirect.
        handleReturningUser(userRegisterModel)
    }

    override fun onSocialLoginError() {
        // Resets to Idle before dismissing so the Loading state set in logInWithSocialLogin does
        // not linger.
        mutableViewState.value = ViewState.Idle
        events.value = Event.Dismiss
    }

    override fun onSocialUserValidationError() {
        mutableViewState.value = ViewState.Idle
        events.value = Event.Dismiss
    }

    override fun onSocialLoginUnsuccessful(socialUserValidationModel: SCSocialUserValidationModel) {
        mutableViewState.value = ViewState.Idle
        // Passes the provider's display name, not the enum, so the screen can show it directly.
        val providerName = socialUserValidationModel.socialLoginType.localizedProvider
        events.value = Event.ProviderLoginFailed(providerName)
    }

    override fun onSocialLoginRejected(socialUserValidationModel: SCSocialUserValidationModel) {
        val userRegisterModel = SCUserRegisterModel(
            socialUserValidationModel.email,
            socialUserValidationModel.firstName.orEmpty(),
            socialUserValidationModel.lastName.orEmpty(),
            socialUserValidationModel.socialLoginType
        )
        // Unlike the other register-model paths, this one goes through the native registration
        // flag check in handleNewUser.
        handleNewUser(userRegisterModel)
    }

    override fun onSocialLoginSuccess(socialUserValidationModel: SCSocialUserValidationModel) {
        // Stores the entry point before validation, so the login source is set even if validation
        // later fails.
        registerLoginSourceRepository.setLoginFlowSource(requireNotNull(loginFlowEntryPoint))
        forwardSocialUser(socialUserValidationModel)
    }

    override fun onSocialLoginTermsRequired(socialUserValidationModel: SCSocialUserValidationModel) {
        // Tracks the failure, clears Loading, then asks the user to link the provider account.
        trackLoginFailure()
        mutableViewState.value = ViewState.Idle
        val providerName = socialUserValidationModel.socialLoginType.localizedProvider
        events.value = Event.ProviderLinkRequired(providerName)
    }

    override fun onSocialLoginRedirect(socialUserValidationModel: SCSocialUserValidationModel) {
        val userRegisterModel = SCUserRegisterModel(
            socialUserValidationModel.email,
            socialUserValidationModel.firstName.orEmpty(),
            socialUserValidationModel.lastName.orEmpty(),
            socialUserValidationModel.socialLoginType
        )
        handleReturningUser(userRegisterModel)
    }

    // endregion

    private fun showWelcome() {
        // The welcome event is emitted before the state returns to Idle.
        events.value = Event.ShowWelcome(buildWelcomeMessage())
        mutableViewState.value = ViewState.Idle
    }

    private fun buildWelcomeMessage(): String {
        // Pairs two string resource ids and lets textProvider choose the text for an anonymous
        // user.
        val stringResIds = SCPersonalizedTextProvider.PersonalizedTextIds(
            StringResources.login_welcome_message_personalized,
            StringResources.login_logged_in
        )
        return textProvider.getAnonymousText(stringResIds)
    }

    private fun handleNewUser(userRegisterModel: SCUserRegisterModel) {
        // With the NATIVE_REGISTRATION flag on, the user model is emitted with FinishedState; with
        // it off, only RegistrationUnavailable is emitted and no model.
        val canCreateAccount =
            featureResolver.isFeatureEnabled(FeatureFlag.NATIVE_REGISTRATION)
        if (canCreateAccount) {
            val socialUserModel =
                SCSocialLoginUserModel(userRegisterModel, OperationState.FinishedState)
            events.value = Event.SocialUserReady(socialUserModel)
        } else {
            events.value = Event.RegistrationUnavailable
        }
    }

    // With magic links enabled, a link is sent first; the resulting state depends on whether sending succeeded.
    private fun handleReturningUser(userRegisterModel: SCUserRegisterModel) {
        val email = userRegisterModel.email
        val canSendMagicLink =
            featureResolver.isFeatureEnabled(FeatureFlag.MAGIC_LINKS)
        if (canSendMagicLink) {
            // A successful send yields PendingState and a failed send yields RunningState, the
            // same state as when magic links are disabled.
            sendMagicLinkUseCase.executeWithActions(
                email,
                completeAction = {
                    events.value =
                        Event.SocialUserReady(
                            SCSocialLoginUserModel(
                                userRegisterModel,
                                OperationState.PendingState
                            )
                        )
                },
                errorAction = {
                    events.value =
                        Event.SocialUserReady(
                            SCSocialLoginUserModel(
                                userRegisterModel,
                                OperationState.RunningState
                            )
                        )
                }
            )
        } else {
            // With magic links off, no link is sent and the model goes out at once with
            // RunningState.
            events.value = Event.SocialUserReady(
                SCSocialLoginUserModel(userRegisterModel, OperationState.RunningState)
            )
        }
    }

    /**
     * A provider error here is tracked as a failure and shown as a provider link requirement, the
     * same as onSocialLoginTermsRequired but without the reset to Idle.
     */
    override fun onSocialLoginProviderError(socialLoginType: SocialLoginType) {
        trackLoginFailure()
        val providerName = socialLoginType.localizedProvider
        events.value = Event.ProviderLinkRequired(providerName)
    }

    private fun trackLoginFailure() {
        // The terms-required and provider-error paths both log this same fixed event name.
        eventTrackingRepository.trackFailure("social_login_failure")
    }

    override fun logInWithSocialLogin(socialLoginType: SocialLoginType, token: String) {
        // Loading is set first, and the listener is registered before the call so every callback
        // reaches this instance; the new-user, rejected, redirect and provider-error callbacks
        // leave the state at Loading.
        mutableViewState.value = ViewState.Loading
        socialLoginDelegate.setListener(this)
        socialLoginDelegate.logInWithSocialLogin(socialLoginType, token)
    }
}
