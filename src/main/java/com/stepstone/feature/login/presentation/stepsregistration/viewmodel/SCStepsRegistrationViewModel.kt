/*
 * Drives a two-step sign-up screen. It validates the user's input, runs the status-check or
 * register use case, and turns each result into a lasting ViewState or a one-shot Effect. Invalid
 * input only emits InvalidInput and leaves the screen state unchanged. Valid input first sets
 * Loading; the use-case callback then replaces it or emits Error. Both use cases stay with this
 * ViewModel and are disposed in onCleared.
 */
package com.stepstone.feature.login.presentation.stepsregistration.viewmodel

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.model.LoginStatus

import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.common.extension.isEmail
import com.stepstone.base.domain.interactor.SCCheckUserStatusUseCase
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.HapticFeedback
import com.stepstone.feature.login.domain.interactor.SCRegisterUserUseCase

import toothpick.InjectConstructor

import app.lifecycle2.SingleLiveEvent

@InjectConstructor
internal class SCStepsRegistrationViewModel(
    private val checkUserStatusUseCase: SCCheckUserStatusUseCase,
    private val registerUserUseCase: SCRegisterUserUseCase,
    private val hapticFeedback: HapticFeedback
) : ViewModel() {

    /**
     * Effects are one-off signals, such as an error toast, that the view should act on once. They
     * are kept apart from screenState, which keeps the last value for the view to observe again.
     */
    val effects = SingleLiveEvent<Effect>()

    @VisibleForTesting
    internal val mutableScreenState = MutableLiveData<ViewState>()
    /**
     * This is the read-only view of mutableScreenState. The lazy delegate always returns that same
     * instance, so observers see every update made here.
     */
    val screenState: LiveData<ViewState> by lazy { mutableScreenState }

    /**
     * An email that fails isEmail never reaches the backend. It only emits InvalidInput.
     */
    fun checkEmail(email: String) {
        if (isValidEmail(email)) {
            mutableScreenState.value = ViewState.Loading
            checkUserStatus(email, onUserDoesNotExist = { mutableScreenState.value = ViewState.NewUser })
        } else {
            effects.value = Effect.InvalidInput
        }
    }

    fun submitRegistration(email: String, firstName: String, lastName: String) {
        // All three fields must pass. The names are trimmed first, so a name of "  " is rejected.
        if (isValidEmail(email) && isValidFirstName(firstName) && isValidLastName(lastName)) {
            mutableScreenState.value = ViewState.Loading
            registerUser(email, firstName, lastName)
        } else {
            effects.value = Effect.InvalidInput
        }
    }

    /**
     * Releases both use cases once the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        checkUserStatusUseCase.dispose()
        registerUserUseCase.dispose()
    }

    private fun emitGenericError() {
        hapticFeedback.playTick()
        effects.value = Effect.Error
    }

    private fun registerUser(email: String, firstName: String, lastName: String) =
        registerUserUseCase.executeWithSuccessAction(
            params = SCUserRegisterModel(email, firstName, lastName),
            successAction = {
                when {
                    // The untrimmed first name is passed on, so an input of " Ann " yields
                    // Registered(" Ann ").
                    it.isSuccess -> mutableScreenState.value = ViewState.Registered(firstName)
                    it.isFailure -> effects.value = Effect.Error
                }
            }
        )

    private fun checkUserStatus(
        email: String,
        onUserDoesNotExist: () -> Unit
    ) {
        // The status is mapped as follows. UserDoesNotExist runs the caller's lambda. UserExists
        // and UserInactive both give an unlocked ExistingUser, UserLocked gives a locked one, and
        // TooManyLoginAttempts and GeneralError are handled like a failed call. The trailing
        // exhaustive() makes the when an expression, so each LoginStatus needs a branch.
        checkUserStatusUseCase.executeWithActions(
            params = email,
            successAction = {
                when (it) {
                    LoginStatus.UserDoesNotExist ->
                        onUserDoesNotExist.invoke()
                    LoginStatus.UserExists,
                    LoginStatus.UserInactive -> mutableScreenState.value =
                        ViewState.ExistingUser(ExistingUserStatus(email))
                    LoginStatus.UserLocked -> mutableScreenState.value =
                        ViewState.ExistingUser(ExistingUserStatus(email, true))
                    LoginStatus.TooManyLoginAttempts,
                    LoginStatus.GeneralError -> emitGenericError()
                }.exhaustive()
            },
            errorAction = {
                emitGenericError()
            }
        )
    }

    private fun isValidEmail(email: String) = email.isEmail()

    private fun isValidFirstName(firstName: String) = firstName.trim().isNotEmpty()

    private fun isValidLastName(lastName: String) = lastName.trim().isNotEmpty()

    sealed class Effect {
        object Error : Effect()
        object InvalidInput : Effect()
    }

    sealed class ViewState {
        object Loading : ViewState()
        object NewUser : ViewState()
        class ExistingUser(val status: ExistingUserStatus) : ViewState()
        class Registered(val name: String) : ViewState()
    }
}
