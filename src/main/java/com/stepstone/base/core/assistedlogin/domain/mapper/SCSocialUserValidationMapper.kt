/*
 * Builds SCSocialUserValidationModel values for the social login flow. toSocialUser copies a
 * SocialLoginResponse field by field and tags it with the provider, while createErrorUser makes a
 * model that carries only an error status and the provider.
 */
package com.stepstone.base.core.assistedlogin.domain.mapper

import app.dto.SocialLoginResponse
import javax.inject.Singleton
import login.model.SCSocialUserValidationModel
import wb.SocialLoginType

@Singleton
class SCSocialUserValidationMapper {

    /**
     * A null isNewUser in the response becomes false, and every other field is copied as it is.
     */
    fun toSocialUser(
        socialLoginResponse: SocialLoginResponse,
        socialLoginType: SocialLoginType
    ) = SCSocialUserValidationModel(
        accessToken = socialLoginResponse.accessToken,
        refreshToken = socialLoginResponse.refreshToken,
        email = socialLoginResponse.email,
        firstName = socialLoginResponse.firstName,
        lastName = socialLoginResponse.lastName,
        pictureUrl = socialLoginResponse.pictureUrl,
        status = socialLoginResponse.status,
        socialLoginType = socialLoginType,
        isNewUser = socialLoginResponse.isNewUser ?: false
    )

    /**
     * Token and profile fields are left empty and isNewUser is false, so the error text sits only
     * in status.
     */
    fun createErrorUser(
        socialStatusError: String,
        socialLoginType: SocialLoginType
    ) = SCSocialUserValidationModel(
        accessToken = "",
        refreshToken = "",
        email = "",
        firstName = "",
        lastName = "",
        pictureUrl = "",
        status = socialStatusError,
        socialLoginType = socialLoginType,
        isNewUser = false
    )
}
