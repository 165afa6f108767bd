/*
 * Single use case that emits the complete AnswersResponse from AnswersRepository.getAnswers(). It
 * takes no real input, since its parameter type is Unit. The executors and rx factory are only
 * passed on to the SingleUseCase base.
 */
package com.stepstone.feature.zenteto.domain.answers.interactor

import app.survey4.AnswersResponse
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import data.dictionary.AnswersRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCGetAllAnswers constructor(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<AnswersResponse, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The parameter is ignored, so both null and Unit give the same repository call.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<AnswersResponse> = answersRepository.getAnswers()
}
