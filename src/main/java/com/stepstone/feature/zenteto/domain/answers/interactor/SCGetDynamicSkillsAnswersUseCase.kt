/*
 * Single use case that looks up dynamic skills for a text query through
 * AnswersRepository.getDynamicSkills. A blank query returns an empty list without calling the
 * repository, and a null query gives an error Single carrying IllegalArgumentException.
 */
package com.stepstone.feature.zenteto.domain.answers.interactor

import app.survey4.DynamicSkillAnswerResponse
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import data.dictionary.AnswersRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCGetDynamicSkillsAnswersUseCase constructor(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<DynamicSkillAnswerResponse>, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<List<DynamicSkillAnswerResponse>> =
        params?.let {
            // isBlank also matches whitespace-only text, so a query of "   " gives emptyList()
            // just as "" does.
            if (it.isBlank()) {
                Single.just(emptyList())
            } else {
                answersRepository.getDynamicSkills(it)
            }
        }
            ?: Single.error(IllegalArgumentException("Expected a non-null query parameter"))
}
