/*
 * Finishes a login for a social account that has already been validated, so authenticate only
 * wraps the tokens held in the model and makes no request. Once user info has loaded, a new user
 * is tracked as a native registration, whose CID code goes to the injected MessageListener. A
 * returning user is tracked as a login with their email instead.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import app.model.SCUserInfoModel
import com.stepstone.base.domain.interactor.BaseLoginUseCase
import com.stepstone.base.util.rx.SCRxFactory
import login.model.SCSocialUserValidationModel
import messaging.MessageListener
import io.reactivex.Single
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCLogUserInWithSocialCredentialUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val assistedLoginEventTrackingRepository: MessageListener
) : BaseLoginUseCase<SCSocialUserValidationModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun tryShortCircuit(params: SCSocialUserValidationModel) =
            when {
                params == null -> invalidParams("'params' cannot be null.")
                // isNullOrEmpty rejects an empty refresh token as well as null, which keeps the !!
                // in authenticate from failing.
                params.refreshToken.isNullOrEmpty() -> invalidParams("'refreshToken' should not be null")
                else -> null
            }

    override fun onUserInfoLoaded(userInfoModel: SCUserInfoModel, params: SCSocialUserValidationModel) {
        if (params.isNewUser) {
            trackNativeRegistrationWithLatestCid()
        } else {
            tracker.trackLogin(userInfoModel.email)
        }
    }

    /**
     * The result is emitted immediately without a network call; only access and refresh tokens are
     * set.
     */
    override fun authenticate(params: SCSocialUserValidationModel) =
            Single.just(AuthenticationResult(params.accessToken, params.refreshToken!!))

    /**
     * The session type comes from the social provider recorded in the model, not a fixed value.
     */
    override fun buildSessionType(params: SCSocialUserValidationModel) =
            params.socialLoginType.loginType

    override fun trackNativeRegistration(cid: String) {
        assistedLoginEventTrackingRepository.onError(cid)
    }
}
