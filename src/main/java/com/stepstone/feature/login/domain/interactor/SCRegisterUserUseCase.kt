/*
 * Registers a new user and logs them in through BaseLoginUseCase. authenticate sends the
 * registration model along with a registration type derived from its social login type, and the
 * returned tokens become the AuthenticationResult. Rather than loading the profile, fetchUserInfo
 * builds an SCUserInfoModel from the submitted fields and the new user id, then saves it through
 * UserRepository.saveUser. The session type mirrors the social login type.
 */
package com.stepstone.feature.login.domain.interactor

import app.model.SCOAuthTokensModel
import app.model.SCUserInfoModel
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.domain.interactor.BaseLoginUseCase
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.base.util.rx.SCRxFactory
import messaging.MessageListener
import io.reactivex.Single
import repository.LoginType.SessionType
import repository.UserRepository
import wb.SocialLoginType
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCRegisterUserUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val userRepository: UserRepository,
        private val assistedLoginEventTrackingRepository: MessageListener
) : BaseLoginUseCase<SCUserRegisterModel>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Each SocialLoginType maps to the SessionType constant of the same name.
     */
    private fun toLoginType(socialLoginType: SocialLoginType) = when (socialLoginType) {
        SocialLoginType.FACEBOOK -> SessionType.FACEBOOK
        SocialLoginType.GOOGLE -> SessionType.GOOGLE
        SocialLoginType.DEFAULT -> SessionType.DEFAULT
    }.exhaustive()

    /**
     * The new user starts with letRecruiterFindMe off and no attachments, and the `!!` on userId
     * throws if the registration response carried no user id.
     */
    private fun transformToUserInfo(
            user: SCUserRegisterModel,
            authenticationResult: AuthenticationResult
    ): SCUserInfoModel {
        with(user) {
            return SCUserInfoModel(
                    id = authenticationResult.userId!!,
                    firstName = firstName,
                    lastName = lastName,
                    email = email,
                    letRecruiterFindMe = false,
                    attachments = emptyList()
            )
        }
    }

    /**
     * FACEBOOK and GOOGLE map to "SOCIAL_LOGIN", while DEFAULT and any other value fall through to
     * "STANDARD".
     */
    private fun getRegistrationType(socialLoginType: SocialLoginType): String {

        return when (socialLoginType) {
            SocialLoginType.FACEBOOK, SocialLoginType.GOOGLE -> {
                "SOCIAL_LOGIN"
            }
            else -> {
                "STANDARD"
            }
        }
    }

    override fun authenticate(params: SCUserRegisterModel): Single<AuthenticationResult> =
            userRepository.registerUser(params, getRegistrationType(params.loginType))
                    .map { toAuthenticationResult(it) }

    /**
     * Unlike the password and magic-link use cases, this mapping does not pass expiresIn.
     */
    private fun toAuthenticationResult(it: SCOAuthTokensModel): AuthenticationResult =
            AuthenticationResult(it.accessToken, it.refreshToken, it.userId)

    /**
     * saveUser runs in doOnSuccess, so the locally built model is saved before subscribers receive
     * it.
     */
    override fun fetchUserInfo(
            params: SCUserRegisterModel,
            authenticationResult: AuthenticationResult
    ): Single<SCUserInfoModel> = Single.just(transformToUserInfo(params, authenticationResult))
            .doOnSuccess { userRepository.saveUser(it) }

    override fun buildSessionType(params: SCUserRegisterModel): SessionType = toLoginType(params.loginType)

    override fun tryShortCircuit(params: SCUserRegisterModel): Single<LoginResult>? =
            when (params) {
                null -> {
                    invalidParams("Params must be provided")
                }
                else -> null
            }

    /**
     * Forwards the cid unchanged to the MessageListener's onError.
     */
    override fun trackNativeRegistration(cid: String) =
            assistedLoginEventTrackingRepository.onError(cid)

    /**
     * Both arguments are ignored, and the call delegates to the inherited
     * trackNativeRegistrationWithLatestCid.
     */
    override fun onUserInfoLoaded(userInfoModel: SCUserInfoModel, params: SCUserRegisterModel) =
            trackNativeRegistrationWithLatestCid()
}
