package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import login.model.SocialUserValidationModel
import wb.SocialLoginType

/**
 * Bridge between the view-side authenticator and the social login flow.
 */
interface SCSocialLoginDelegate {

    fun onSocialLoginStarted(socialLoginType: SocialLoginType)

    /**
     * The token is passed on as given, together with the provider type, for server-side
     * validation.
     */
    fun logInWithSocialLogin(socialLoginType: SocialLoginType, token:String)

    /**
     * Each validation outcome maps to one of these callbacks; several outcomes may share a
     * callback.
     */
    interface SocialLoginListener {

        fun onSocialLoginRejected(validationModel: SocialUserValidationModel)

        fun onSocialUserValidationError()

        fun onSocialLoginError()

        fun onSocialLoginSuccess(validationModel: SocialUserValidationModel)

        fun onSocialLoginTermsRequired(validationModel: SocialUserValidationModel)

        fun onSocialUserValidated()

        fun onSocialLoginRedirect(validationModel: SocialUserValidationModel)

        fun onSocialLoginNewUser(validationModel: SocialUserValidationModel)

        fun onSocialLoginUnsuccessful(validationModel: SocialUserValidationModel)
    }
}
