package com.stepstone.base.core.assistedlogin.presentation.sociallogin

import wb.SocialLoginType

/**
 * Entry points the provider authenticators call once the user starts or finishes a provider login.
 */
interface SocialLoginCommandHandler {
    fun startSocialLogin(socialLoginType: SocialLoginType)
    fun submitSocialLogin(socialLoginType: SocialLoginType, token: String)
}
