/*
 * Runs the login wall. It checks email and password input, logs in with a password, and then
 * offers to save the credentials to Smart Lock before showing a welcome message. It can also fetch
 * a Smart Lock credential and log in with it, sending a magic link if that login fails. Results
 * reach the view through two channels: screenState carries Loading or Idle, and viewAction carries
 * the screen to show. Most show helpers set Idle before posting their action, and onCleared
 * disposes the use cases.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.SCRequestSmartLockCredentialUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.SCSaveCredentialsToSmartLockUseCase
import com.stepstone.base.core.common.extension.isEmail
import com.stepstone.base.domain.interactor.BaseLoginUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase
import app.contracts.FeatureFlags
import app.lifecycle2.SingleLiveEvent
import logging.Logger
import app.model.SCLoginTypeParamsModel
import repository.EventTrackingRepository
import repository.ListingDetailsView
import app.resources10.StringResources
import app.settings.FeatureFlag
import login.model.SCSmartLockCredentialModel
import login.model.SmartLockRetrievalResult
import login.model.SmartLockSaveResult
import toothpick.InjectConstructor
import tracking.LoginEventTrackingRepository

@InjectConstructor
class SCLoginWallViewModel(
    private val logUserInWithPasswordUseCase: SCLogUserInWithPasswordUseCase,
    private val textProvider: SCPersonalizedTextProvider,
    private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
    private val eventTrackingRepository: EventTrackingRepository,
    private val loginEventTrackingRepository: LoginEventTrackingRepository,
    private val requestSmartLockCredentialUseCase: SCRequestSmartLockCredentialUseCase,
    private val logUserInWithCredentialsUseCase: SCLogUserInWithSmartLockCredentialUseCase,
    private val saveCredentialsToSmartLockUseCase: SCSaveCredentialsToSmartLockUseCase,

    private val pageViewTrackingRepository: ListingDetailsView,
    private val featureResolver: FeatureFlags
) : ViewModel() {

    /**
     * The lazy wrapper defers reading mutableScreenState, which is declared below it. By the time
     * screenState is first read, the field is initialised and the view sees it read-only.
     */
    private val screenStateLazy by lazy {
        mutableScreenState
    }

    /**
     * Set to Loading before each login call and back to Idle by most result handlers. A path that
     * posts no Idle leaves the last value in place.
     */
    internal val mutableScreenState = MutableLiveData<ViewState>()

    /**
     * Guards requestSmartLock. It is set only inside the retrieval callback, so it blocks repeat
     * requests only after a result has arrived.
     */
    internal var smartLockRequested = false
    val screenState: LiveData<ViewState>
        get() = screenStateLazy

    val viewAction = SingleLiveEvent<SCLoginWallViewModel.ViewAction>()

    /**
     * Runs when the user cancels credential retrieval. It hides the listing view first and then
     * posts Dismiss.
     */
    private fun closeWall() {
        pageViewTrackingRepository.hideListing()
        viewAction.value = ViewAction.Dismiss
    }

    private fun showWelcomeMessage() {
        mutableScreenState.value = ViewState.Idle
        viewAction.value = ViewAction.ShowWelcome(
            buildWelcomeText()
        )
    }

    /**
     * Hands the provider both a personalised and an anonymous string id. Which one ends up in the
     * text is decided by getAnonymousText.
     */
    private fun buildWelcomeText(): String = with(textProvider) {
        getAnonymousText(
            SCPersonalizedTextProvider.PersonalizedTextIds(
                personalized = StringResources.login_welcome_message_personalized,
                anonymous = StringResources.login_logged_in
            )
        )
    }

    private fun showMagicLink(email: String) {
        mutableScreenState.value = ViewState.Idle
        viewAction.value = ViewAction.ShowMagicLink(email)
    }

    private fun showRegistration() {
        mutableScreenState.value = ViewState.Idle
        viewAction.value = ViewAction.ShowRegistration
    }

    private fun showError() {
        mutableScreenState.value = ViewState.Idle
        viewAction.value = ViewAction.ShowError
    }

    private fun showEmailSent(email: String) {
        mutableScreenState.value = ViewState.Idle
        viewAction.value = ViewAction.ShowEmailSent(email)
    }

    private fun showNetworkError() {
        mutableScreenState.value = ViewState.Idle
        viewAction.value = ViewAction.ShowNetworkError
    }

    /**
     * Unlike most helpers, this leaves screenState untouched and marks the listing view empty. The
     * view receives the exception so it can start the resolution flow.
     */
    private fun showSmartLockResolution(onResolvableApiException: ResolvableApiException) {
        pageViewTrackingRepository.showEmpty()
        viewAction.value = ViewAction.ShowSmartLockResolution(onResolvableApiException)
    }

    fun loginWithCredentials(email: String, password: String) {
        if (isEmailValid(email).not() || isPasswordValid(password).not()) {
            eventTrackingRepository.trackFailure("missing_input")
            viewAction.value = ViewAction.ShowMissingInput
            return
        }

        mutableScreenState.value = ViewState.Loading
        logUserInWithPassword(email, password)
    }

    /**
     * Uses loginFlow "STANDARD". Result types are tested in order. If a result matches none of the
     * three branches, nothing is posted and the state stays Loading.
     */
    fun logUserInWithPassword(email: String, password: String) {
        logUserInWithPasswordUseCase.executeWithActions(
            params = SCLoginTypeParamsModel(email = email, password = password, loginFlow = "STANDARD"),
            successAction = { loginResult ->
                if (loginResult is BaseLoginUseCase.LoginResult.LoggedIn) {
                    // The plain password is passed along so that onLoginSuccess can offer it to
                    // Smart Lock together with the user's first name.
                    onLoginSuccess(email, password, loginResult.userInfoModel.firstName)
                } else if (loginResult is BaseLoginUseCase.LoginResult.Failure.AuthenticationFailure) {
                    showNetworkError()
                } else if (loginResult is BaseLoginUseCase.LoginResult.Failure) {
                    showError()
                }
            },
            errorAction = { showError() }
        )
    }

    /**
     * With the native-registration flag on, the magic-link screen opens with the given email.
     * Called with no argument, that email is "".
     */
    fun onEmailEntered(email: String = "") {
        if (featureResolver.isFeatureEnabled(FeatureFlag.NATIVE_REGISTRATION)) {
            showMagicLink(email)
        } else {
            showRegistration()
        }
    }

    /**
     * Disposes the five use cases this ViewModel runs.
     */
    override fun onCleared() {
        super.onCleared()
        logUserInWithPasswordUseCase.dispose()
        sendMagicLinkUseCase.dispose()

        requestSmartLockCredentialUseCase.dispose()
        logUserInWithCredentialsUseCase.dispose()
        saveCredentialsToSmartLockUseCase.dispose()
    }

    fun onLoginSuccess(
        email: String,
        password: String,
        name: String
    ) {
        // If saving needs user action, only the Smart Lock request is posted, and the welcome can
        // follow later through onContinueClicked. A save error is logged and still leads to the
        // welcome, so a Smart Lock problem never blocks a successful login.
        saveCredentialsToSmartLockUseCase.executeWithActions(
            params = SCSmartLockCredentialModel(
                login = email,
                password = password,
                name = name),
            successAction = { result ->
                if (result is SmartLockSaveResult.SavingRequiresUserAction) {
                    showSmartLockRequest(result)
                } else {
                    showWelcomeMessage()
                }
            },
            errorAction = {
                Logger.instance.log("Save SmartLock Credentials failed: $it")
                showWelcomeMessage()
            })

    }

    /**
     * Despite the name, this logs in with a retrieved Smart Lock credential. A failed login sends
     * a magic link to that login address and shows the email-sent action, or an error if it fails.
     */
    fun saveCredentials(credential: SCSmartLockCredentialModel) {
        mutableScreenState.value = ViewState.Loading
        logUserInWithCredentialsUseCase.executeWithSuccessAction(credential) { loginResult ->
            if (loginResult.isSuccess) showWelcomeMessage()
            else if (loginResult.isFailure) sendMagicLinkUseCase.executeWithActions(credential.login, { showEmailSent(credential.login) }, { showError() })
        }
    }

    private fun isEmailValid(email: String): Boolean {
        return email.isEmail()
    }

    /**
     * Only blank input fails here. For example, " x " passes and "\t" fails.
     */
    private fun isPasswordValid(firstName: String): Boolean {
        return firstName.trim().isNotEmpty()
    }

    fun trackLoginScreenShown() {
        loginEventTrackingRepository.trackLoginScreenShown()
    }

    fun setPageTrackingEnabled(value: Boolean) {
        pageViewTrackingRepository.setSaved(saved = value)
    }

    fun requestSmartLock() {
        if (smartLockRequested) return

        // Passes null params. The three handled results branch to resolution, login with the
        // returned credential, or closing the wall. Any other result leaves the screen as it is.
        requestSmartLockCredentialUseCase.executeWithSuccessAction(null) { result ->
            smartLockRequested = true

            when (result) {
                is SmartLockRetrievalResult.CredentialsRequireUserAction -> {
                    showSmartLockResolution(result.apiException)
                }
                is SmartLockRetrievalResult.CredentialAvailable -> {
                    saveCredentials(result.credential)
                }
                is SmartLockRetrievalResult.CredentialRetrievalCancelled -> {
                    closeWall()
                }
                else -> {}
            }
        }
    }

    /**
     * Completes the path left open when the Smart Lock save needed user action.
     */
    fun onContinueClicked() {
        showWelcomeMessage()
    }

    /**
     * Posts the request without changing screenState. The view gets the exception it needs to ask
     * the user.
     */
    private fun showSmartLockRequest(saveResult: SmartLockSaveResult.SavingRequiresUserAction) {
        viewAction
            .value = ViewAction.ShowSmartLockRequest(saveResult.apiException)
    }

    /**
     * Only two states exist, so the view can show just busy or not busy. Everything else goes
     * through ViewAction.
     */
    sealed class ViewState {
        object Loading : ViewState()
        object Idle : ViewState()
    }

    /**
     * Object cases carry no data. Class cases carry what the view needs: an email, the welcome
     * text, or the Smart Lock exception to resolve.
     */
    sealed class ViewAction {
        object ShowNetworkError : ViewAction()
        object ShowError : ViewAction()
        class ShowMagicLink(val email: String) : ViewAction()
        object ShowRegistration : ViewAction()
        object ShowMissingInput : ViewAction()
        class ShowWelcome(val message: String) : ViewAction()
        object Dismiss : ViewAction()
        class ShowSmartLockResolution(val apiException: ResolvableApiException) : ViewAction()
        class ShowSmartLockRequest(val apiException: ResolvableApiException) : ViewAction()
        class ShowEmailSent(val email: String) : ViewAction()
    }

}
