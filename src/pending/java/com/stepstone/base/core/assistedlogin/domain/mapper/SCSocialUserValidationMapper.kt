package com.stepstone.base.core.assistedlogin.domain.mapper

import app.dto.SocialLoginResponse
import javax.inject.Singleton
import login.model.SCSocialUserValidationModel
import wb.SocialLoginType

@Singleton
class SCSocialUserValidationMapper {

    /**
     * userId takes the access token and mobileToken the refresh token, so downstream code reading
     * userId gets the token, not an account id. A missing newUser flag counts as an existing user
     * and does not redirect to registration.
     */
    fun toSocialUser(
        socialLoginResponse: SocialLoginResponse,
        socialLoginType: SocialLoginType
    ) = SCSocialUserValidationModel(
        userId = socialLoginResponse.accessToken,
        mobileToken = socialLoginResponse.refreshToken,
        email = socialLoginResponse.email,
        firstName = socialLoginResponse.firstName,
        lastName = socialLoginResponse.lastName,
        photo = socialLoginResponse.pictureUrl,
        status = socialLoginResponse.status,
        socialType = socialLoginType,
        shouldRedirectToRegister = socialLoginResponse.newUser ?: false
    )

    /**
     * Builds a placeholder carrying only the status and login type. Every text field is empty and
     * registration redirect is off.
     */
    fun createErrorUser(
        socialStatusError: String,
        socialLoginType: SocialLoginType
    ) = SCSocialUserValidationModel(
        userId = "",
        mobileToken = "",
        email = "",
        firstName = "",
        lastName = "",
        photo = "",
        status = socialStatusError,
        socialType = socialLoginType,
        shouldRedirectToRegister = false
    )
}
