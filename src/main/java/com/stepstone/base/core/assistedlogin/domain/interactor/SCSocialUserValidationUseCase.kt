/*
 * Validates a social login token with the gateway and classifies the reply. The Single checks
 * connectivity first, then parameters, then calls loginWithSocial. The returned model's status
 * string is mapped to a SocialUserValidationResult subtype that wraps the model.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import app.login.auth.SocialLoginGateway
import app.network.errors.GenericApiError as SCRequestResponseError
import app.transform.SingleUseCase
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.rx.SCRxFactory
import javax.inject.Inject
import login.model.SCSocialLoginParamsModel
import login.model.SCSocialUserValidationModel
import login.model.SocialUserValidationResult
import io.reactivex.Single
import executor.PostExecutionThread
import executor.ThreadExecutor

class SCSocialUserValidationUseCase @Inject constructor(
        private val connectionChecker: SCConnectionChecker,
        private val loginRepository: SocialLoginGateway,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory
) : SingleUseCase<SocialUserValidationResult, SCSocialLoginParamsModel?>(
        threadExecutor,
        postExecutionThread,
        rxFactory
) {

    /**
     * The when is evaluated when the Single is built, so connectivity is sampled at that moment
     * rather than at subscription.
     */
    override fun buildUseCaseSingle(params: SCSocialLoginParamsModel?): Single<SocialUserValidationResult> = when {
        // Connectivity is checked before the parameters, so being offline with null params still
        // gives the no-connection error. That error is a GenericApiError wrapping Volley's
        // NoConnectionError.
        !connectionChecker.isConnected() -> Single.error(SCRequestResponseError(NoConnectionError()))
        params == null -> Single.error(IllegalArgumentException("Social Login Provider or Token shouldn't be null"))
        else -> loginRepository.loginWithSocial(params.socialLoginType, params.token).map(::mapToSocialLoginResult)
    }

    // Maps the status reported for the social account to a validation result
    private fun mapToSocialLoginResult(model: SCSocialUserValidationModel): SocialUserValidationResult =
            with(model) {
                // Matching is by exact string; for example, status "4004" yields UserBlocked
                // carrying the model. Any status not listed, null included, yields Cancelled,
                // which carries no model.
                when (status) {
                    "OK" -> SocialUserValidationResult.AccountCreated(this)
                    "NEED_ACTIVATE" -> SocialUserValidationResult.EmailConflict(this)
                    "NEED_REGISTER" -> SocialUserValidationResult.AccountLinked(this)
                    "4003" -> SocialUserValidationResult.ValidationFailed(this)
                    "4004" -> SocialUserValidationResult.UserBlocked(this)
                    "4005" -> SocialUserValidationResult.PasswordSetupRequired(this)
                    "NEED_LOGIN" -> SocialUserValidationResult.ProfileIncomplete(this)
                    else ->  SocialUserValidationResult.Cancelled
                }
            }
}
