/*
 * Backs the profile screen shown to a user who is not logged in. Social login calls are delegated
 * to socialLoginDelegateImpl, and this class registers itself as the delegate's listener when a
 * login starts. The listener callbacks turn each outcome into a one-shot ProfileEvent and, where
 * needed, a screen state. assistedLoginInProgress is set when a social login begins and cleared by
 * most outcomes; refreshScreenState reads it to restore Loading or Idle. Events and states are
 * sent with postValue, so callbacks can arrive on any thread, and onCleared disposes the
 * magic-link use case and releases the delegate.
 */
package com.stepstone.feature.profile.presentation.section.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegate
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import app.contracts.FeatureFlags
import app.lifecycle2.SingleLiveEvent
import login.model.SCSocialUserValidationModel
import repository.EventTrackingRepository
import repository.RegisterLoginSourceRepository
import resources.R
import app.settings.FeatureFlag
import wb.SocialLoginType
import app.model.OperationState
import toothpick.InjectConstructor

@InjectConstructor
class SCProfileNotAuthorizedViewModel(
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val eventTrackingRepository: EventTrackingRepository,
    private val featureResolver: FeatureFlags,
    private val socialLoginDelegateImpl: SCSocialLoginDelegateImpl,
    private val textProvider: SCPersonalizedTextProvider,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository
) : ViewModel(),
    SCSocialLoginDelegate by socialLoginDelegateImpl,
    SCSocialLoginDelegate.SocialLoginListener {

    /**
     * Set to true only in logInWithSocialLogin; outcome handlers reset it to false.
     */
    internal var assistedLoginInProgress = false

    sealed class ProfileEvent {
        object Closed : ProfileEvent()
        object LoginRequested : ProfileEvent()
        object Restart : ProfileEvent()
        object ContinueAsGuest : ProfileEvent()
        object RegistrationUnavailable : ProfileEvent()
        class WelcomeMessage(val message: String) : ProfileEvent()
        class LoginFailed(val socialLoginProviderName: String) : ProfileEvent()
        class AccountConflict(val socialLoginProviderName: String) : ProfileEvent()
        class UserReady(val userModel: SCSocialLoginUserModel) : ProfileEvent()
    }

    sealed class ScreenState {
        object Loading : ScreenState()
        object Idle : ScreenState()
    }

    val events = SingleLiveEvent<ProfileEvent>()

    internal val mutableScreenState = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> by lazy {
        mutableScreenState
    }

    /**
     * Releasing the delegate here stops it from calling back into a cleared ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        sendMagicLinkUseCase.dispose()
        disposeSocialLogin()
    }

    /**
     * Hands the text provider two string resource ids and returns the text it picks; the result is
     * carried by the WelcomeMessage event.
     */
    private fun getWelcomeMessage() = textProvider.getAnonymousText(
        SCPersonalizedTextProvider.PersonalizedTextIds(
            R.string.login_welcome_message_personalized,
            R.string.login_logged_in
        )
    )

    /**
     * Only emits the welcome message and clears the flag; it posts no Idle state, so the Loading
     * state posted in onSocialLoginSuccess stays in place.
     */
    override fun onSocialUserValidated() {
        events.postValue(ProfileEvent.WelcomeMessage(getWelcomeMessage()))
        assistedLoginInProgress = false
    }

    /**
     * On a validation error the screen closes and loading ends.
     */
    override fun onSocialUserValidationError() {
        events.postValue(ProfileEvent.Closed)
        mutableScreenState.postValue(ScreenState.Idle)
        assistedLoginInProgress = false
    }

    /**
     * Records the entry point before validating, then shows Loading; the validation outcome comes
     * back later through listener callbacks, so the flag is not cleared here.
     */
    override fun onSocialLoginSuccess(socialUserValidationModel: SCSocialUserValidationModel) {
        registerLoginSourceRepository.setLoginFlowSource(SCLoginFlowEntryPoint.LoginWithEmail.ProfileNotAuthorized)
        mutableScreenState.postValue(ScreenState.Loading)
        socialLoginDelegateImpl.validateSocialUser(socialUserValidationModel)
    }

    /**
     * Null first or last names become empty strings while email and login type are copied
     * unchanged; for example firstName null and lastName "Doe" give names "" and "Doe". The model
     * is then passed to handleReturningUser.
     */
    override fun onSocialLoginNewUser(socialUserValidationModel: SCSocialUserValidationModel) {
        val socialUserRegisterModel = SCUserRegisterModel(
            socialUserValidationModel.email,
            socialUserValidationModel.firstName
                ?: "",
            socialUserValidationModel.lastName
                ?: "",
            socialUserValidationModel.socialLoginType
        )

        handleReturningUser(socialUserRegisterModel)
    }

    /**
     * Logs a failure labelled social_login_failure and reports the provider's localized name to
     * the screen.
     */
    override fun onSocialLoginTermsRequired(socialUserValidationModel: SCSocialUserValidationModel) {
        eventTrackingRepository.trackFailure("social_login_failure")
        events.postValue(ProfileEvent.LoginFailed(socialUserValidationModel.socialLoginType.localizedProvider))
        assistedLoginInProgress = false
    }

    /**
     * Reports an account conflict by the provider's localized name.
     */
    override fun onSocialLoginUnsuccessful(socialUserValidationModel: SCSocialUserValidationModel) {
        val socialLoginType = socialUserValidationModel.socialLoginType.localizedProvider
        events.postValue(ProfileEvent.AccountConflict(socialLoginType))
        assistedLoginInProgress = false
    }

    /**
     * Builds the register model with the same null-to-empty name rule, then passes it to
     * handleNewUser.
     */
    override fun onSocialLoginRejected(socialUserValidationModel: SCSocialUserValidationModel) {
        val socialUserRegisterModel = SCUserRegisterModel(
            socialUserValidationModel.email,
            socialUserValidationModel.firstName
                ?: "",
            socialUserValidationModel.lastName
                ?: "",
            socialUserValidationModel.socialLoginType
        )

        handleNewUser(socialUserRegisterModel)
    }

    /**
     * Logs the same failure label as the terms case, but leaves the in-progress flag unchanged.
     */
    override fun onSocialLoginProviderError(socialLoginType: SocialLoginType) {
        eventTrackingRepository.trackFailure("social_login_failure")
        events.postValue(ProfileEvent.LoginFailed(socialLoginType.localizedProvider))
    }

    /**
     * Builds the model with the same null-to-empty rule and passes it to handleReturningUser.
     */
    override fun onSocialLoginRedirect(socialUserValidationModel: SCSocialUserValidationModel) {
        val socialUserRegisterModel = SCUserRegisterModel(
            socialUserValidationModel.email,
            socialUserValidationModel.firstName
                ?: "",
            socialUserValidationModel.lastName
                ?: "",
            socialUserValidationModel.socialLoginType
        )

        handleReturningUser(socialUserRegisterModel)
    }

    /**
     * Same reaction as a validation error: close, go Idle, clear the flag.
     */
    override fun onSocialLoginError() {
        events.postValue(ProfileEvent.Closed)
        mutableScreenState.postValue(ScreenState.Idle)
        assistedLoginInProgress = false
    }

    /**
     * The flag is cleared right after the magic-link request is started, not when it finishes.
     */
    fun handleReturningUser(user: SCUserRegisterModel) {
        // with magic links on, the user is only ready once sending the link has finished
        if (featureResolver.isFeatureEnabled(FeatureFlag.MAGIC_LINKS)) {
            // The success lambda posts UserReady with PendingState, and the error lambda posts
            // UserReady with RunningState.
            sendMagicLinkUseCase.executeWithActions(
                user.email,
                {
                    events.postValue(
                        ProfileEvent.UserReady(
                            SCSocialLoginUserModel(
                                user,
                                OperationState.PendingState
                            )
                        )
                    )
                },
                {
                    events.postValue(
                        ProfileEvent.UserReady(
                            SCSocialLoginUserModel(
                                user,
                                OperationState.RunningState
                            )
                        )
                    )
                })
        } else {
            // With magic links off, UserReady is posted at once with RunningState.
            events.postValue(
                ProfileEvent.UserReady(
                    SCSocialLoginUserModel(
                        user,
                        OperationState.RunningState
                    )
                )
            )
        }

        assistedLoginInProgress = false
    }

    /**
     * With native registration enabled the user is passed on with FinishedState; otherwise the
     * screen is told registration is unavailable.
     */
    fun handleNewUser(user: SCUserRegisterModel) {
        if (featureResolver.isFeatureEnabled(FeatureFlag.NATIVE_REGISTRATION)) {
            events.postValue(
                ProfileEvent.UserReady(
                    SCSocialLoginUserModel(
                        user,
                        OperationState.FinishedState
                    )
                )
            )
        } else {
            events.postValue(ProfileEvent.RegistrationUnavailable)
        }
        assistedLoginInProgress = false
    }

    /**
     * Overrides the delegated method so the flag and listener are set first; the listener must be
     * registered before the login call so the delegate's callbacks reach this ViewModel.
     */
    override fun logInWithSocialLogin(socialLoginType: SocialLoginType, token: String) {
        assistedLoginInProgress = true
        socialLoginDelegateImpl.setListener(this)
        socialLoginDelegateImpl.logInWithSocialLogin(socialLoginType, token)
    }

    fun disposeSocialLogin() {
        socialLoginDelegateImpl.release()
    }

    fun onLoginClicked() {
        eventTrackingRepository.trackLoginButtonClick()
        events.postValue(ProfileEvent.LoginRequested)
    }

    fun isFacebookLoginEnabled() = featureResolver.isFeatureEnabled(FeatureFlag.FACEBOOK_LOGIN)

    fun isGoogleLoginEnabled() = featureResolver.isFeatureEnabled(FeatureFlag.GOOGLE_LOGIN)

    /**
     * Republishes the state from the flag, for example Loading while a social login is still
     * running when the screen resubscribes.
     */
    fun refreshScreenState() {
        mutableScreenState.postValue(
            if (assistedLoginInProgress) {
                ScreenState.Loading
            } else {
                ScreenState.Idle
            }
        )
    }

    /**
     * Tracks the event, then asks the screen to restart.
     */
    fun onSignUpClicked() {
        eventTrackingRepository.trackNotification()
        events.postValue(ProfileEvent.Restart)
    }

    /**
     * Tracks a screen view, then lets the user continue without logging in.
     */
    fun onSkipLogin() {
        eventTrackingRepository.trackScreenViewed()
        events.postValue(ProfileEvent.ContinueAsGuest)
    }
}
