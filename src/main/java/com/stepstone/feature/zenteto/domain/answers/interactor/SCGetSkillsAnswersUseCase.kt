/*
 * Single use case that looks up skills for a text query through AnswersRepository.getSkills. A
 * null query gives an error Single carrying IllegalArgumentException.
 */
package com.stepstone.feature.zenteto.domain.answers.interactor

import app.survey4.SkillAnswerResponse
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import data.dictionary.AnswersRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCGetSkillsAnswersUseCase constructor(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<SkillAnswerResponse>, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<List<SkillAnswerResponse>> =
        params?.let {
            // There is no blank check here, so "" or "  " is passed to getSkills unchanged.
            answersRepository.getSkills(it)
        }
            ?: Single.error(IllegalArgumentException("Expected a non-null query parameter"))
}
