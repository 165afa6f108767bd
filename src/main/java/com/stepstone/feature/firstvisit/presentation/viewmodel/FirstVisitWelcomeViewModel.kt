/*
 * Drives a welcome screen for first-time visitors. It shows a listing counter or a welcome
 * message, and it runs credential retrieval and social login through two delegates. One-off
 * navigation and content events go through mutableScreenState. The ongoing busy or idle state goes
 * through screenState. Construction starts credential retrieval straight away. The view calls
 * resumeFlow on resume, and that call either advances the flow, shows the cached counter or
 * fetches the counter. While a social login is running, assistedLoginInProgress stops resumeFlow
 * from emitting anything until one of the login callbacks clears the flag.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegate
import com.stepstone.base.core.assistedlogin.presentation.smartlock.SCSmartLockDelegateImpl
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegate
import com.stepstone.base.core.assistedlogin.presentation.sociallogin.SCSocialLoginDelegateImpl
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCGetListingCountUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.SCSocialLoginUserModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.SCSessionUtil
import app.contracts.FeatureFlags
import app.lifecycle2.SingleLiveEvent
import login.model.SCSocialUserValidationModel
import app.model.OperationState
import app.model.SCSearchCriteriaModel
import repository.EventTrackingRepository as GeneralEventTrackingRepository
import repository.RegisterLoginSourceRepository
import app.resources8.IntegerIds
import app.resources10.LayoutIds
import app.resources10.StringResources as StringIds
import app.settings.FeatureFlag
import wb.SocialLoginType
import toothpick.InjectConstructor
import tracking.EventTrackingRepository
import tracking.FirstVisitPageViewTrackingRepository

/**
 * The class acts both as listener to the two delegates and as the delegate interfaces themselves.
 * Its overrides are therefore the callbacks where each login outcome becomes screen state and
 * events.
 */
@InjectConstructor
internal class FirstVisitWelcomeViewModel(
    private val sessionUtil: SCSessionUtil,
    private val featureResolver: FeatureFlags,
    private val getListingCountUseCase: SCGetListingCountUseCase,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val firstVisitPageViewTrackingRepository: FirstVisitPageViewTrackingRepository,
    private val firstVisitEventTrackingRepository: EventTrackingRepository,
    private val eventTrackingRepository: GeneralEventTrackingRepository,
    private val smartLockDelegateImpl: SCSmartLockDelegateImpl,
    private val socialLoginDelegateImpl: SCSocialLoginDelegateImpl,
    private val textProvider: SCPersonalizedTextProvider,
    private val resourcesRepository: SCResourcesRepository,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository
) : ViewModel(),
    SCSmartLockDelegate.SmartLockListener,
    SCSmartLockDelegate,
    SCSocialLoginDelegate.SocialLoginListener,
    SCSocialLoginDelegate {

    /**
     * Caches the last counter shown, so a later resume does not start a new request. It stays null
     * until the first fetch completes.
     */
    private var counterValue: Int? = null

    /**
     * Set to true in logInWithSocialLogin and reset by the callbacks that end a login attempt.
     * While it is true, resumeFlow does nothing.
     */
    internal var assistedLoginInProgress = false
    internal var shouldGoToNextStep = false
    /**
     * Holds one-off events such as navigation or a counter to display, which are delivered once
     * each.
     */
    internal val mutableScreenState = SingleLiveEvent<ScreenEvent>()
    /**
     * Holds the persistent ProgressState or IdleState, which a re-attached observer sees again.
     */
    val screenState = MutableLiveData<ScreenState>()
    /**
     * Returns the same object as screenState, exposed as read-only LiveData.
     */
    internal val counterText: LiveData<ScreenState> by lazy { screenState }

    val welcomeLayout: Int
        get() = if (sessionUtil.isLoggedIn()) LayoutIds.fragment_welcome_loggedin else LayoutIds.fragment_welcome

    internal val shouldShowLoginSection: Boolean
        get() = !sessionUtil.isLoggedIn()

    init {
        // Credential retrieval starts during construction, so delegate callbacks may arrive before
        // the view calls resumeFlow.
        initDelegates()
    }

    fun trackPageView() {
        firstVisitPageViewTrackingRepository.trackWelcomePage()
    }

    fun resumeFlow() {
        // Skipped during social login so that a resume, for example after returning from the
        // provider's screen, does not emit a counter over the login result.
        if (assistedLoginInProgress) return

        if (shouldGoToNextStep) {
            mutableScreenState.value = ScreenEvent.NextStepEvent
        } else {
            showStoredCounter()
        }
    }

    private fun showStoredCounter() {
        // A non-null cache is replayed without a request. Only the first resume, or a resume after
        // a still-pending fetch, reaches fetchCounter.
        this.counterValue?.let {
            mutableScreenState.value = ScreenEvent.CounterEvent(it)
            screenState.value = ScreenState.IdleState
        } ?: run {
            fetchCounter()
        }
    }

    private fun showWelcomeMessage() {
        mutableScreenState.value = ScreenEvent.MessageEvent(getWelcomeMessage())
        screenState.value = ScreenState.IdleState
        // Ends assisted login, because reaching the welcome message means the credential or social
        // flow has finished.
        assistedLoginInProgress = false
    }

    private fun showCounter(counter: Int) {
        // Caches both real counts and the fallback default. After a failed request, later resumes
        // reuse the default and do not retry.
        this.counterValue = counter
        mutableScreenState.value = ScreenEvent.CounterEvent(counter)
        screenState.value = ScreenState.IdleState
    }

    private fun fetchCounter() {
        // LoadingEvent is emitted before the request. Either outcome then emits a CounterEvent and
        // sets IdleState through showCounter.
        mutableScreenState.value = ScreenEvent.LoadingEvent

        // Falls back to the configured default counter when the count request fails
        getListingCountUseCase.executeWithActions(
            SCSearchCriteriaModel(),
            { counter -> showCounter(counter) },
            { showCounter(readDefaultCounter()) })
    }

    private fun getWelcomeMessage(): String {
        // Requests the anonymous variant, built from the personalized welcome string and the
        // logged-in string ids.
        return textProvider.getAnonymousText(
            SCPersonalizedTextProvider.PersonalizedTextIds(
                StringIds.login_welcome_message_personalized,
                StringIds.login_logged_in
            )
        )
    }

    private fun handleNewUser(userModel: SCUserRegisterModel) {
        // With native registration enabled, the user's social data is passed on with
        // FinishedState. Otherwise the view is only told to open registration.
        mutableScreenState.value =
            if (featureResolver.isFeatureEnabled(FeatureFlag.NATIVE_REGISTRATION)) {
                ScreenEvent.SocialUserEvent(
                    SCSocialLoginUserModel(
                        userModel,
                        OperationState.FinishedState
                    )
                )
            } else {
                ScreenEvent.ShowRegisterEvent
            }
        assistedLoginInProgress = false
    }

    private fun handleReturningUser(userModel: SCUserRegisterModel) {
        if (featureResolver.isFeatureEnabled(FeatureFlag.MAGIC_LINKS)) {
            // With magic links enabled, the email is sent a link. The success action emits
            // PendingState and the failure action falls back to RunningState, which is also the
            // state used when magic links are off.
            sendMagicLinkUseCase.executeWithActions(userModel.email,
                { mutableScreenState.value = ScreenEvent.SocialUserEvent(SCSocialLoginUserModel(userModel, OperationState.PendingState)) },
                { mutableScreenState.value = ScreenEvent.SocialUserEvent(SCSocialLoginUserModel(userModel, OperationState.RunningState)) }
            )
        } else {
            mutableScreenState.value = ScreenEvent.SocialUserEvent(SCSocialLoginUserModel(userModel, OperationState.RunningState))
        }
        // Runs right after the send is started, so the flag is already false before the magic-link
        // result arrives.
        assistedLoginInProgress = false
    }

    fun onSignUpClicked() {
        firstVisitEventTrackingRepository.trackFacebookLoginClick()
        mutableScreenState.value = ScreenEvent.RegisterEvent
    }

    fun onLogInClicked() {
        firstVisitEventTrackingRepository.trackGoogleLoginClick()
        mutableScreenState.value = ScreenEvent.LogInEvent
    }

    fun onHelpClicked() {
        eventTrackingRepository.trackSupportClicked()
        mutableScreenState.value = ScreenEvent.HelpEvent
    }

    fun initDelegates() {
        // The listener must be set before requestCredential, so that callbacks triggered by the
        // request reach this view model.
        smartLockDelegateImpl.setListener(this)
        smartLockDelegateImpl.requestCredential()
    }

    fun clearDelegates() {
        // Releases both delegates, including the social delegate even if no social login was ever
        // started.
        smartLockDelegateImpl.release()
        socialLoginDelegateImpl.release()
    }

    override fun showLoading() {
        // Callback from a delegate that puts the screen into the busy state. Delegate outcomes
        // later reset it to IdleState.
        screenState.value = ScreenState.ProgressState
    }

    override fun onCredentialSaved() {
        showWelcomeMessage()
    }

    override fun onCredentialUnavailable() {
    }

    override fun onCredentialRetrieved(email: String) {
        // The retrieved email is not used here. The view only receives EmailEvent, and the busy
        // state is cleared.
        mutableScreenState.value = ScreenEvent.EmailEvent
        screenState.value = ScreenState.IdleState
    }

    override fun onResolutionRequired(apiException: ResolvableApiException) {
    }

    override fun logInWithSocialLogin(socialLoginType: SocialLoginType, token: String) {
        // The flag is set before the delegate call, so a resume that happens during the provider
        // round trip is ignored.
        assistedLoginInProgress = true
        screenState.value = ScreenState.ProgressState
        // The social delegate's listener is attached only here, at the first social login, and not
        // in initDelegates.
        socialLoginDelegateImpl.setListener(this)
        socialLoginDelegateImpl.logInWithSocialLogin(socialLoginType, token)
    }

    override fun onSocialUserValidated() {
        // Reaching validation success leads to the welcome message, which also clears assisted
        // login.
        showWelcomeMessage()
    }

    override fun onSocialLoginProviderError(socialLoginType: SocialLoginType) {
        // Records the failure and sends the view back to start a login with the same provider,
        // named by its localized name.
        reportSocialLoginFailure()
        mutableScreenState.value = ScreenEvent.SocialLoginStartEvent(socialLoginType.localizedProvider)
    }

    override fun onSocialLoginNewUser(socialUserValidationModel: SCSocialUserValidationModel) {
        // Missing first or last names become empty strings, because the register model takes
        // non-null names. The account exists, so this takes the returning-user path.
        handleReturningUser(
            SCUserRegisterModel(
                socialUserValidationModel.email,
                socialUserValidationModel.firstName ?: "",
                socialUserValidationModel.lastName ?: "",
                socialUserValidationModel.socialLoginType
            )
        )
    }

    override fun onSocialLoginSuccess(socialUserValidationModel: SCSocialUserValidationModel) {
        // Records the onboarding welcome screen as the login source before validation, so it is
        // already set when validation finishes.
        registerLoginSourceRepository.setLoginFlowSource(SCLoginFlowEntryPoint.LoginWithEmail.OnBoardingWelcome)
        // The listener was already attached in logInWithSocialLogin, so validation outcomes come
        // back to this view model.
        socialLoginDelegateImpl.validateSocialUser(socialUserValidationModel)
    }

    /**
     * An unsuccessful social login clears the progress state and ends assisted login, so resumeFlow
     * works normally again.
     */
    override fun onSocialLoginUnsuccessful(socialUserValidationModel: SCSocialUserValidationModel) {
        screenState.value = ScreenState.IdleState
        mutableScreenState.value =
            ScreenEvent.SocialLoginNoEmailEvent(socialUserValidationModel.socialLoginType.localizedProvider)
        assistedLoginInProgress = false
    }

    override fun onSocialLoginError() {
        // Clears the busy state and navigates back, ending assisted login so that resumes work
        // again.
        screenState.value = ScreenState.IdleState
        mutableScreenState.value = ScreenEvent.NavigateBackEvent
        assistedLoginInProgress = false
    }

    override fun onSocialUserValidationError() {
        // Treated the same as a social login error: back to idle, navigate back and clear the
        // flag.
        screenState.value = ScreenState.IdleState
        mutableScreenState.value = ScreenEvent.NavigateBackEvent
        assistedLoginInProgress = false
    }

    override fun onSocialLoginRejected(socialUserValidationModel: SCSocialUserValidationModel) {
        // The account has to be registered first, so a rejected login goes to registration.
        handleNewUser(
            SCUserRegisterModel(
                socialUserValidationModel.email,
                socialUserValidationModel.firstName ?: "",
                socialUserValidationModel.lastName ?: "",
                socialUserValidationModel.socialLoginType
            )
        )
    }

    override fun onSocialLoginTermsRequired(socialUserValidationModel: SCSocialUserValidationModel) {
        // Reports a social login failure and returns to the provider start screen, as on a
        // provider error, but here it also clears the busy state and assisted-login flag.
        reportSocialLoginFailure()
        screenState.value = ScreenState.IdleState
        mutableScreenState.value = ScreenEvent.SocialLoginStartEvent(socialUserValidationModel.socialLoginType.localizedProvider)
        assistedLoginInProgress = false
    }

    override fun onSocialLoginRedirect(socialUserValidationModel: SCSocialUserValidationModel) {
        // Names are defaulted to empty strings as in the other callbacks, and the user goes down
        // the returning-user path.
        handleReturningUser(
            SCUserRegisterModel(
                socialUserValidationModel.email,
                socialUserValidationModel.firstName ?: "",
                socialUserValidationModel.lastName ?: "",
                socialUserValidationModel.socialLoginType
            )
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes both use cases, so pending counter or magic-link actions cannot update this
        // view model after it is cleared.
        getListingCountUseCase.dispose()
        sendMagicLinkUseCase.dispose()
        clearDelegates()
    }

    private fun readDefaultCounter(): Int {
        // Used as the counter value when the listing count request fails.
        return resourcesRepository.getIntegerResource(IntegerIds.onboarding_welcome_default_counter_value)
    }

    private fun reportSocialLoginFailure() {
        // Every social login failure is reported under the same fixed label.
        eventTrackingRepository.trackFailure("social_login_failure")
    }

    sealed class ScreenState {
        object ProgressState : ScreenState()
        object IdleState : ScreenState()
    }

    sealed class ScreenEvent {
        /**
         * Nullable in its type, but every CounterEvent created in this class carries a non-null
         * value.
         */
        class CounterEvent(val counter: Int?) : ScreenEvent()
        class MessageEvent(val message: String) : ScreenEvent()
        object EmailEvent : ScreenEvent()
        object ShowRegisterEvent : ScreenEvent()
        class SocialUserEvent(val userModel: SCSocialLoginUserModel) : ScreenEvent()
        object RegisterEvent : ScreenEvent()
        object LogInEvent : ScreenEvent()
        object NextStepEvent : ScreenEvent()
        class SocialLoginNoEmailEvent(val providerName: String) : ScreenEvent()
        class SocialLoginStartEvent(val providerName: String) : ScreenEvent()
        object NavigateBackEvent : ScreenEvent()
        object HelpEvent : ScreenEvent()
        object LoadingEvent : ScreenEvent()
    }
}
