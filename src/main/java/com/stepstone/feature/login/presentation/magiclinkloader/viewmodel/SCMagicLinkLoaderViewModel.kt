/*
 * Runs the magic link login for the loader activity and publishes the outcome through results.
 * After a successful login it starts user activation with the same link and, if a user is stored,
 * a profile update, then posts Success with a welcome text. If the login is not successful it
 * posts Failure. onCleared disposes the login use case.
 */
package com.stepstone.feature.login.presentation.magiclinkloader.viewmodel

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.stepstone.base.domain.interactor.BaseLoginUseCase
import com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.feature.login.domain.interactor.SCActivateUserUseCase
import com.stepstone.feature.login.domain.interactor.SCLogUserInWithMagicLinkUseCase
import app.lifecycle2.SingleLiveEvent
import app.resources10.StringResources
import app.model.SCUserInfoModel
import repository.ListingDetailsView
import repository.ProfileEventTrackingRepository
import repository.RegisterLoginSourceRepository
import repository.UserRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCMagicLinkLoaderViewModel(
    private val logInWithMagicLinkUseCase: SCLogUserInWithMagicLinkUseCase,
    private val activateUserUseCase: SCActivateUserUseCase,
    private val pageViewTrackingRepository: ListingDetailsView,
    private val textProvider: SCPersonalizedTextProvider,
    private val updateUserProfileUseCase: SCUpdateUserProfileUseCase,
    private val userRepository: UserRepository,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository,
) : ViewModel() {

    val results = SingleLiveEvent<LoginState>()

    /**
     * Builds the welcome text from two string resource ids through getAnonymousText. It is only
     * called on the success path.
     */
    private fun getWelcomeMessage() = textProvider.getAnonymousText(
        SCPersonalizedTextProvider.PersonalizedTextIds(
            StringResources.login_welcome_message_personalized,
            StringResources.login_logged_in
        )
    )

    fun logInWithMagicLink(magicLink: Uri) {
        // The callback checks isSuccess on the use case's result to choose which state to post.
        logInWithMagicLinkUseCase.executeWithSuccessAction(magicLink) { result: BaseLoginUseCase.LoginResult ->
            if (result.isSuccess) {
                // Activation and the profile update are started before Success is posted. Their
                // outcomes do not change which state is posted.
                activateUser(magicLink)
                maybeUpdateUserProfileInfo()

                results.setValue(LoginState.Success(getWelcomeMessage()))
            } else {
                results.setValue(LoginState.Failure)
            }
        }
    }

    fun registerLoginSource() {
        registerLoginSourceRepository.setLoginSource()
    }

    private fun activateUser(magicLink: Uri) {
        activateUserUseCase.execute(params = magicLink)
    }

    fun maybeUpdateUserProfileInfo() {
        // With no stored user, both the profile update and the saved-profile tracking are skipped.
        val userInfo: SCUserInfoModel? = userRepository.user
        userInfo
            ?.let {
                // trackProfileDetailsSaved is called from the completion action, so it runs only
                // after the update use case calls that action.
                updateUserProfileUseCase.executeWithAction(
                    params = it,
                    completeAction = {
                        profileEventTrackingRepository.trackProfileDetailsSaved()
                    }
                )
            }
    }

    fun trackPageView() {
        pageViewTrackingRepository.showRetry()
    }

    override fun onCleared() {
        // Only the login use case is disposed here; the activation and profile update use cases
        // are not touched.
        logInWithMagicLinkUseCase.dispose()
    }

    /**
     * Failure carries no data because the activity shows a generic error for it. Success carries
     * the text the activity shows as a toast.
     */
    sealed class LoginState {
        object Failure : LoginState()
        class Success(val message: String) : LoginState()
    }
}
