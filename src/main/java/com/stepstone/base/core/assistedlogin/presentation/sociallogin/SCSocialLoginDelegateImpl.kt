/*
 * Sends a provider token to the social user validation use case and maps each result type onto one
 * listener callback, tracking some failures under fixed labels first. validateSocialUser runs the
 * login use case with a validation model and reports either validated or a validation error. Both
 * flows share the listener set through setListener, and release disposes both use cases.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import com.stepstone.base.core.assistedlogin.domain.interactor.SCLogUserInWithSocialCredentialUseCase
import com.stepstone.base.core.assistedlogin.domain.interactor.SCSocialUserValidationUseCase
import login.model.SCSocialLoginParamsModel
import login.model.SCSocialUserValidationModel
import login.model.SocialUserValidationResult
import repository.EventTrackingRepository
import wb.SocialLoginType
import toothpick.InjectConstructor

@InjectConstructor
class SCSocialLoginDelegateImpl(
    private val socialUserValidationUseCase: SCSocialUserValidationUseCase,
    private val logUserInWithSocialCredentialUseCase: SCLogUserInWithSocialCredentialUseCase,
    private val eventTrackingRepository: EventTrackingRepository
) : SCSocialLoginDelegate {

    /**
     * Must be set with setListener before logInWithSocialLogin or validateSocialUser runs, because
     * every callback path reads it.
     */
    private lateinit var listener: SCSocialLoginDelegate.SocialLoginListener

    /**
     * Intentionally does nothing; a provider error has no side effect here.
     */
    override fun onSocialLoginProviderError(socialLoginType: SocialLoginType) {

    }

    override fun logInWithSocialLogin(socialLoginType: SocialLoginType, token: String) {
        // The provider type and token travel together in SCSocialLoginParamsModel. The first
        // action receives the result, and the second leads straight to onSocialLoginError.
        socialUserValidationUseCase.executeWithActions(SCSocialLoginParamsModel(socialLoginType, token),
            {
                when (it) {
                    is SocialUserValidationResult.AccountCreated -> {
                        listener.onSocialLoginSuccess(it.socialUserValidationModel)
                    }
                    is SocialUserValidationResult.ProfileIncomplete -> {
                        listener.onSocialLoginRedirect(it.socialUserValidationModel)
                    }
                    is SocialUserValidationResult.AccountLinked -> {
                        // AccountLinked is reported as onSocialLoginRejected, and EmailConflict
                        // below as onSocialLoginNewUser, so the callback names do not mirror the
                        // result names.
                        listener.onSocialLoginRejected(it.socialUserValidationModel)
                    }
                    is SocialUserValidationResult.EmailConflict -> {
                        listener.onSocialLoginNewUser(it.socialUserValidationModel)
                    }
                    is SocialUserValidationResult.PasswordSetupRequired -> {
                        listener.onSocialLoginTermsRequired(it.socialUserValidationModel)
                    }
                    is SocialUserValidationResult.ValidationFailed -> {
                        // ValidationFailed and UserBlocked both reach onSocialLoginUnsuccessful,
                        // and only the tracked label tells them apart.
                        eventTrackingRepository.trackFailure("social_login_permission_not_granted")
                        listener.onSocialLoginUnsuccessful(it.socialUserValidationModel)
                    }
                    is SocialUserValidationResult.UserBlocked -> {
                        eventTrackingRepository.trackFailure("social_login_no_email")
                        listener.onSocialLoginUnsuccessful(it.socialUserValidationModel)
                    }
                    is SocialUserValidationResult.Cancelled -> {
                        // Cancelled is tracked under the generic error label and reported the same
                        // way as the second action.
                        eventTrackingRepository.trackFailure("error")
                        listener.onSocialLoginError()
                    }
                }
            },
            {
                listener.onSocialLoginError()
            })
    }

    fun release() {
        socialUserValidationUseCase.dispose()
        logUserInWithSocialCredentialUseCase.dispose()
    }

    fun setListener(listener: SCSocialLoginDelegate.SocialLoginListener) {
        this.listener = listener
    }

    /**
     * Logs the user in with a validation model. A successful result gives onSocialUserValidated,
     * while a failed result or the second action gives onSocialUserValidationError.
     */
    fun validateSocialUser(socialUserValidationModel: SCSocialUserValidationModel) {
        logUserInWithSocialCredentialUseCase.executeWithActions(socialUserValidationModel,
            {
                when {
                    it.isSuccess -> listener.onSocialUserValidated()
                    it.isFailure -> listener.onSocialUserValidationError()
                }
            },
            {
                listener.onSocialUserValidationError()
            })
    }
}
