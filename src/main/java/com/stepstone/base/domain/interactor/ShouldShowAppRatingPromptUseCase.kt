/*
 * Exposes a Boolean Single to the prompt flow. It takes the value directly from the email
 * verification contract that is injected here.
 */
package com.stepstone.base.domain.interactor

import app.contracts.EmailVerificationContract
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Single

class ShouldShowAppRatingPromptUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    threadExecutor: ThreadExecutor,
    private val appRatingService: EmailVerificationContract
) : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Params are ignored, and the emitted value is whatever observeVerificationState emits,
     * without any mapping.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> = appRatingService.observeVerificationState()
}
