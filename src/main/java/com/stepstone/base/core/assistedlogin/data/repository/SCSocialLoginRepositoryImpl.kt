/*
 * Logs in with a social provider token and turns the outcome into an SCSocialUserValidationModel.
 * The network call runs synchronously inside Single.fromCallable. A successful response is passed
 * to the mapper's toSocialUser. Errors from the request or the mapping are caught by onErrorReturn
 * and converted into an error user carrying a business error code, so callers always receive a
 * model.
 */
package com.stepstone.base.core.assistedlogin.data.repository

import app.login.auth.SocialLoginGateway
import app.dto.SocialLoginResponse
import app.network.errors.ApiError
import com.stepstone.base.core.assistedlogin.domain.mapper.SCSocialUserValidationMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import javax.inject.Inject
import javax.inject.Singleton
import login.model.SCSocialUserValidationModel
import io.reactivex.Single
import wb.SocialLoginType

@Singleton
class SCSocialLoginRepositoryImpl @Inject constructor(
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
    private val socialUserValidationMapper: SCSocialUserValidationMapper
) : SocialLoginGateway {

    override fun loginWithSocial(
        socialLoginType: SocialLoginType,
        token: String
    ): Single<SCSocialUserValidationModel> =
        Single.fromCallable { fetchLoginResponse(socialLoginType, token) }
            .map { mapLoginResponse(socialLoginType, it) }
            .onErrorReturn { e -> mapLoginError(socialLoginType, e) }

    private fun fetchLoginResponse(socialLoginType: SocialLoginType, token: String): SocialLoginResponse =
        requestFactory
            .createSocialLoginRequest(socialLoginType.socialProvider, token)
            .let { request -> requestManager.executeSync(request).data }

    private fun mapLoginResponse(socialLoginType: SocialLoginType, response: SocialLoginResponse): SCSocialUserValidationModel =
        socialUserValidationMapper.toSocialUser(response, socialLoginType)

    private fun mapLoginError(socialLoginType: SocialLoginType, e: Throwable): SCSocialUserValidationModel {
        val businessErrorCode = resolveErrorCode(e)
        return socialUserValidationMapper.createErrorUser(businessErrorCode, socialLoginType)
    }

    /**
     * Any throwable that is not an ApiError yields an empty code, which fails the check below and
     * becomes GENERAL_ERROR. For example, an ApiError message of "4004" is kept, while "5000"
     * becomes GENERAL_ERROR.
     */
    private fun resolveErrorCode(throwable: Throwable) =
        (throwable as? ApiError)?.getErrorMessage().orEmpty()
            .let { code -> if (isKnownBusinessError(code)) code else "GENERAL_ERROR" }

    /**
     * Only the three listed codes are kept; a null or empty code is never treated as known.
     */
    private fun isKnownBusinessError(businessErrorCode: String?): Boolean =
        !businessErrorCode.isNullOrEmpty() &&
            (businessErrorCode == "4003" || businessErrorCode == "4004" || businessErrorCode == "4005")
}
