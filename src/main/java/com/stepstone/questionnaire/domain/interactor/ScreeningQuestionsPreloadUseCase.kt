/*
 * Wraps the repository's availability check for one server id as a Single<Boolean> use case, with
 * the executors and Rx factory forwarded to SingleUseCase.
 */
package com.stepstone.questionnaire.domain.interactor

import app.questionnaire2.ServerRepository
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import java.security.InvalidParameterException
import javax.inject.Inject
import io.reactivex.Single
import executor.PostExecutionThread
import executor.ThreadExecutor

class ScreeningQuestionsPreloadUseCase @Inject constructor(
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        threadExecutor: ThreadExecutor,
        private val screeningQuestionsRepository: ServerRepository
) : SingleUseCase<Boolean, ScreeningQuestionsPreloadUseCase.Params>(threadExecutor, postExecutionThread, rxFactory) {

    data class Params(val serverId: String)

    override fun buildUseCaseSingle(params: Params?): Single<Boolean> {
        /**
         * Null params become an error Single. InvalidParameterException is a subclass of
         * IllegalArgumentException, so handlers for that type also catch it.
         */
        params ?: return Single.error(InvalidParameterException("params cannot be null"))
        return screeningQuestionsRepository.checkServerAvailable(params.serverId)
    }

}
