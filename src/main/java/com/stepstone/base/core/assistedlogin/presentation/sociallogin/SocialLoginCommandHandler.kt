package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import wb.SocialLoginType

/**
 * Entry points the provider authenticators call when a provider login fails or finishes.
 */
interface SocialLoginCommandHandler {
    fun reportSocialLoginError(socialLoginType: SocialLoginType)
    fun submitSocialLogin(socialLoginType: SocialLoginType, token: String)
}
