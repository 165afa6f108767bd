/*
 * Drives the password login screen: it validates input, runs the password login use case, then
 * tries to store the credentials with Smart Lock before announcing a welcome message. Screen state
 * and one-shot events are written with value rather than postValue, so the callbacks from both use
 * cases must arrive on the main thread. screenState goes to Loading when a valid login is
 * submitted. It returns to Idle on a generic error, on invalid credentials or on the welcome. A
 * Smart Lock save that needs user action leaves it at Loading until onContinue is called.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.SCLoginTypeParamsModel
import app.resources10.StringResources
import com.google.android.gms.common.api.ResolvableApiException
import com.stepstone.base.core.assistedlogin.domain.interactor.SCSaveCredentialsToSmartLockUseCase
import com.stepstone.base.core.common.extension.isEmail
import com.stepstone.base.domain.interactor.BaseLoginUseCase
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithPasswordUseCase
import logging.Logger
import login.model.SCSmartLockCredentialModel
import login.model.SmartLockSaveResult
import repository.EventTrackingRepository
import repository.ListingDetailsView
import toothpick.InjectConstructor
import app.lifecycle2.SingleLiveEvent

@InjectConstructor
internal class SCPasswordViewModel constructor(
        private val logUserInWithPasswordUseCase: SCLogUserInWithPasswordUseCase,
        private val textProvider: SCPersonalizedTextProvider,
        private val saveCredentialsToSmartLockUseCase: SCSaveCredentialsToSmartLockUseCase,
        private val pageViewTrackingRepository: ListingDetailsView,
        private val eventTrackingRepository: EventTrackingRepository
) : ViewModel() {

    val events: SingleLiveEvent<LoginEvent> = SingleLiveEvent()

    @VisibleForTesting
    internal val mutableScreenState = MutableLiveData<ScreenState>()
    /**
     * Read-only view of mutableScreenState; lazy only delays the assignment, and both names refer
     * to the same LiveData.
     */
    val screenState: LiveData<ScreenState> by lazy { mutableScreenState }

    fun submitLogin(email: String, password: String) {
        when {
            // Both checks must pass before any login request is made. Otherwise missing_input is
            // tracked and MissingInput is emitted without touching screenState.
            isEmailValid(email) && isPasswordValid(password) -> {
                mutableScreenState.value = ScreenState.Loading
                logUserInWithPassword(email, password)
            }
            else                                             -> {
                eventTrackingRepository.trackFailure("missing_input")
                events.value = LoginEvent.MissingInput
            }
        }
    }

    fun logUserInWithPassword(email: String, password: String) {
        // when takes the first matching branch, so AuthenticationFailure is tested before the
        // broader Failure check. Any other result changes neither the state nor the events.
        logUserInWithPasswordUseCase.executeWithActions(SCLoginTypeParamsModel(email, password, "STANDARD"), { loginResult ->
            when (loginResult) {
                is BaseLoginUseCase.LoginResult.LoggedIn                    -> onLoginSuccess(email, password, loginResult.userInfoModel.firstName)
                is BaseLoginUseCase.LoginResult.Failure.AuthenticationFailure -> emitInvalidCredentials()
                is BaseLoginUseCase.LoginResult.Failure                      -> emitGenericError()
                else -> {}
            }
        }, {
            // An error raised by the use case is reported the same way as a non-authentication
            // Failure.
            emitGenericError()
        })
    }

    private fun emitGenericError() {
        mutableScreenState.value = ScreenState.Idle
        events.value = LoginEvent.GenericError
    }

    private fun emitInvalidCredentials() {
        mutableScreenState.value = ScreenState.Idle
        events.value = LoginEvent.InvalidCredentials
    }

    /**
     * The name is the first name from the login result, and it is only handed to Smart Lock; the
     * welcome text below does not use it.
     */
    private fun onLoginSuccess(email: String, password: String, name: String) {
        saveCredentialsToSmartLockUseCase.executeWithActions(SCSmartLockCredentialModel(email, password, name), {
            // SavingRequiresUserAction hands its exception to the screen and stops there; any
            // other save result goes straight to the welcome.
            when (it) {
                is SmartLockSaveResult.SavingRequiresUserAction -> emitResolvableError(it)
                else               -> showWelcome()
            }
        }, {
            // A failed save is logged but does not block the login, and the user still gets the
            // welcome.
            Logger.error("Save SmartLock Credentials failed: ${it}")
            showWelcome()
        })
    }

    /**
     * Unlike the other exits, this one does not set Idle, so screenState stays Loading until
     * onContinue runs showWelcome.
     */
    private fun emitResolvableError(it: SmartLockSaveResult.SavingRequiresUserAction) {
        events.value = LoginEvent.ResolvableError(it.apiException)
    }

    private fun showWelcome() {
        mutableScreenState.value = ScreenState.Idle
        events.value = LoginEvent.ShowWelcome(getWelcomeMessage())
    }

    private fun isEmailValid(email: String): Boolean =
            email.isEmail()

    /**
     * The trimmed text is used only for the check: a password of three spaces is rejected, while "
     * abc " passes and is sent untrimmed.
     */
    private fun isPasswordValid(password: String) = password.trim().isNotEmpty()

    private fun getWelcomeMessage(): String {

        // Passes both the personalized and the anonymous resource ids to getAnonymousText; no user
        // name is supplied here.
        return textProvider.getAnonymousText(
                SCPersonalizedTextProvider.PersonalizedTextIds(
                        personalized = StringResources.login_welcome_message_personalized,
                        anonymous = StringResources.login_logged_in
                )
        )
    }

    /**
     * Releases both use cases together with the ViewModel.
     */
    override fun onCleared() {
        super.onCleared()
        logUserInWithPasswordUseCase.dispose()
        saveCredentialsToSmartLockUseCase.dispose()
    }

    sealed class ScreenState {
        object Loading: ScreenState()
        object Idle : ScreenState()
    }

    sealed class LoginEvent {
        object InvalidCredentials : LoginEvent()
        object GenericError : LoginEvent()
        class ResolvableError(val apiException:ResolvableApiException) : LoginEvent()
        object Dismissed : LoginEvent()
        class EmailInput(private val email: String) : LoginEvent()
        object CredentialsSaved : LoginEvent()
        object MissingInput : LoginEvent()
        class ShowWelcome(val message: String) : LoginEvent()
    }

    /**
     * Completes the flow after a ResolvableError, producing the same Idle state and ShowWelcome
     * event as a save that needs no user action.
     */
    fun onContinue() {
        showWelcome()
    }

    /**
     * Forwards the flag unchanged to setSaved on the injected ListingDetailsView; nothing in this
     * ViewModel reads it back.
     */
    fun setSmartLockEnabled(enabled: Boolean) {
        pageViewTrackingRepository.setSaved(enabled)
    }

}
