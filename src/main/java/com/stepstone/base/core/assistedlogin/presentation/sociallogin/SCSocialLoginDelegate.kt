/*
 * Defines the social login contract. Callers pass a provider type and its token to
 * logInWithSocialLogin, or report a provider error, and the outcome comes back through one of the
 * SocialLoginListener callbacks.
 */
package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import login.model.SCSocialUserValidationModel
import wb.SocialLoginType

interface SCSocialLoginDelegate {

    fun onSocialLoginProviderError(socialLoginType: SocialLoginType)

    fun logInWithSocialLogin(socialLoginType: SocialLoginType, token:String)

    /**
     * Callbacks that take a model receive the validation model tied to that outcome.
     */
    interface SocialLoginListener {

        fun onSocialLoginRejected(validationModel: SCSocialUserValidationModel)

        fun onSocialUserValidationError()

        fun onSocialLoginError()

        fun onSocialLoginSuccess(validationModel: SCSocialUserValidationModel)

        fun onSocialLoginTermsRequired(validationModel: SCSocialUserValidationModel)

        fun onSocialUserValidated()

        fun onSocialLoginRedirect(validationModel: SCSocialUserValidationModel)

        fun onSocialLoginNewUser(validationModel: SCSocialUserValidationModel)

        fun onSocialLoginUnsuccessful(validationModel: SCSocialUserValidationModel)
    }
}
