/*
 * Runs the registration form: it validates the user, optionally checks whether the email is
 * already known, then either registers the user or routes them to email verification, using a
 * magic link when that feature flag is on. All state and events are written with postValue, so use
 * case callbacks may arrive on any thread and observers receive the latest value on the main
 * thread. Loading is set once in startRegistration, and the failure, verification, magic link and
 * success paths each set Idle. InvalidInput is emitted before Loading is ever set.
 * setRegisterModel must run before submitUserDetails, and it also decides whether
 * ProfileNoticeController shapes the success event.
 */
package com.stepstone.feature.login.presentation.loginflow.viewmodel

import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contracts.FeatureFlags
import app.model.LoginStatus as UserStatusModel
import app.resources10.StringResources
import app.settings.FeatureFlag
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.common.extension.isEmail
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase
import com.stepstone.base.domain.interactor.SCSendMagicLinkUseCase
import com.stepstone.base.domain.model.ExtraProfileData
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.HapticFeedback
import com.stepstone.feature.login.domain.interactor.SCRegisterUserUseCase
import repository.ListingDetailsView
import repository.ProfileSectionNoticeRepository
import toothpick.InjectConstructor
import app.lifecycle2.SingleLiveEvent

@InjectConstructor
internal class SCRegistrationFormViewModel constructor(
        private val registerUserUseCase: SCRegisterUserUseCase,
        private val checkUserStatusUseCase: SCCheckUserStatusUseCase,
        private val sendMagicLinkUseCase: SCSendMagicLinkUseCase,
        private val featureResolver: FeatureFlags,
        private val hapticFeedback: HapticFeedback,
        private val profileSectionNoticeRepository: ProfileSectionNoticeRepository,
	    private val pageViewTrackingRepository: ListingDetailsView
) : ViewModel() {

    /**
     * Null unless setRegisterModel was called with enableProfileNotice set to true. Once created
     * it is never reset, so a later call with false keeps the existing controller.
     */
    private var profileNotice:ProfileNoticeController? = null

    val events: SingleLiveEvent<RegistrationEvent> = SingleLiveEvent()

    /**
     * Holds the model the form starts from; submitUserDetails copies it and overrides only the
     * email and the two names.
     */
    val userRegisterModel: MutableLiveData<SCUserRegisterModel> = MutableLiveData()

    sealed class ScreenState {
        object Loading : ScreenState()
        object Idle : ScreenState()
    }

    sealed class RegistrationEvent {
        object RegistrationFailure : RegistrationEvent()
        class EmailVerificationRequired(val email: String) : RegistrationEvent()
        class MagicLinkSent(val email: String) : RegistrationEvent()
        object InvalidInput : RegistrationEvent()
        class ErrorMessage(@StringRes val resId: Int) : RegistrationEvent()
        class RegistrationSuccess(@StringRes val resId: Int, val name: String) : RegistrationEvent()
        class ExtraProfileRequired(val extraProfileData: ExtraProfileData) : RegistrationEvent()
    }

    @VisibleForTesting
    internal val mutableScreenState = MutableLiveData<ScreenState>()
    val screenState: LiveData<ScreenState> by lazy { mutableScreenState }

    fun submitRegistration(user: SCUserRegisterModel) {
        when {
            isUserValid(user) -> startRegistration(user)
            else              -> {
                // Invalid input only emits InvalidInput; screenState is not changed and no use
                // case runs.
                events.postValue(RegistrationEvent.InvalidInput)
            }
        }
    }

    fun checkUserStatus(user: SCUserRegisterModel) {
        // UserExists and UserInactive go to email verification, and UserDoesNotExist proceeds to
        // registerUser. The three error-like statuses end in a haptic tick and
        // RegistrationFailure, and a use case error takes the same path.
        checkUserStatusUseCase.executeWithActions(user.email, { userStatus ->
            when (userStatus) {
                UserStatusModel.UserExists , UserStatusModel.UserInactive -> routeEmailVerification(user.email)
                UserStatusModel.UserDoesNotExist                          -> registerUser(user)
                UserStatusModel.TooManyLoginAttempts,
                UserStatusModel.GeneralError,
                UserStatusModel.UserLocked                                         -> onRegistrationComplete()
            }.exhaustive
        }) {
            onRegistrationComplete()
        }
    }

    fun submitUserDetails(email: String, firstName: String, lastName: String) {
        // Throws if userRegisterModel has no value yet. setRegisterModel uses postValue, whose
        // value becomes visible only after the main thread processes it, so a call made right
        // after setRegisterModel can still see null.
        val userToRegister = userRegisterModel.value!!.copy(email = email, firstName = firstName, lastName = lastName)
        submitRegistration(userToRegister)
    }

    fun setRegisterModel(registerModel: SCUserRegisterModel, enableProfileNotice: Boolean) {
        userRegisterModel.postValue(registerModel)

        if (enableProfileNotice) {
            profileNotice = ProfileNoticeController(profileSectionNoticeRepository)
        }
    }

    override fun onCleared() {
        super.onCleared()
        registerUserUseCase.dispose()
        checkUserStatusUseCase.dispose()
        sendMagicLinkUseCase.dispose()
    }

    private fun onRegistrationComplete() {
        // This is a failure exit: a haptic tick, then Idle and RegistrationFailure through
        // emitRegistrationFailure.
        hapticFeedback.playTick()
        emitRegistrationFailure()
    }

    private fun routeEmailVerification(email: String) {
        if (featureResolver.isFeatureEnabled(FeatureFlag.MAGIC_LINKS)) {
            // 1) If magic links are enabled we need to send link validation request
            // 2) Then set state to idle and process the success case
            sendMagicLink(email)
        } else {
            // If magic links are disabled, the verification is left to RegistrationEvent.EmailVerificationRequired
            mutableScreenState.postValue(ScreenState.Idle)
            events.postValue(RegistrationEvent.EmailVerificationRequired(email))
        }
    }

    private fun startRegistration(user: SCUserRegisterModel) {
        mutableScreenState.postValue(ScreenState.Loading)
        if (featureResolver.isFeatureEnabled(FeatureFlag.CHECK_USER_STATUS)){
            //make the first request
            checkUserStatus(user)
        } else {
            //register without checking the user status
            registerUser(user)
        }
    }

    private fun emitRegistrationFailure() {
        mutableScreenState.postValue(ScreenState.Idle)
        events.postValue(RegistrationEvent.RegistrationFailure)
    }

    fun registerUser(user: SCUserRegisterModel){
        // On success the screen goes Idle, then the success event is posted, then the notice
        // badges are reset. The badge reset runs only when a ProfileNoticeController exists.
        registerUserUseCase.executeWithActions(user, {
            when {
                it.isSuccess -> {
                    mutableScreenState.postValue(ScreenState.Idle)
                    events.postValue(buildProfileNotice(user))
                    profileNotice?.dismissNotice()
                }
                it.isFailure -> emitRegistrationFailure()
            }
        }, {
            emitRegistrationFailure()
        })
    }

    private fun buildProfileNotice(user: SCUserRegisterModel): RegistrationEvent {
        // Example: without a controller, a user with firstName x gets RegistrationSuccess carrying
        // the success string and x. With a controller, a user whose extraProfileData lists any
        // skill gets ExtraProfileRequired, and a user with no extra data gets ErrorMessage instead
        // of the success event.
        val emptyFallbackEvent = RegistrationEvent.RegistrationSuccess(StringResources.registration_notification_success, user.firstName)
        return profileNotice?.createNotice(user) ?: emptyFallbackEvent
    }

    private fun isUserValid(user: SCUserRegisterModel): Boolean =
            isEmailValid(user.email) && isFirstNameValid(user.firstName) && isLastNameValid(user.lastName)

    private fun isEmailValid(email: String): Boolean = email.isEmail()

    /**
     * The check is only for emptiness, so a name made of a single space passes.
     */
    private fun isFirstNameValid(firstName: String): Boolean = firstName.isNotEmpty()
    private fun isLastNameValid(lastName: String): Boolean = lastName.isNotEmpty()

    fun trackPageView() {
        // Forwards to dismiss on the injected ListingDetailsView without any arguments.
        pageViewTrackingRepository.dismiss()
    }

    fun sendMagicLink(email: String) {
        // Both outcomes set Idle. A failed send falls back to EmailVerificationRequired, the same
        // event used when magic links are disabled.
        sendMagicLinkUseCase.executeWithActions(email, {
            mutableScreenState.postValue(ScreenState.Idle)
            events.postValue(RegistrationEvent.MagicLinkSent(email))
        }, {
            mutableScreenState.postValue(ScreenState.Idle)
            events.postValue(RegistrationEvent.EmailVerificationRequired(email))
        })
    }
}
