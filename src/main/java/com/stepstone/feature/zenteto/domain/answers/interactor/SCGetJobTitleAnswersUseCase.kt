/*
 * Single use case that looks up job titles for a text query through
 * AnswersRepository.getJobTitles. A blank query returns an empty list without calling the
 * repository, and a null query gives an error Single carrying IllegalArgumentException.
 */
package com.stepstone.feature.zenteto.domain.answers.interactor

import app.survey4.JobTitleAnswerResponse
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import data.dictionary.AnswersRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCGetJobTitleAnswersUseCase constructor(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<JobTitleAnswerResponse>, String>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: String?): Single<List<JobTitleAnswerResponse>> =
        params?.let {
            // Whitespace-only input such as "  " counts as blank and never reaches getJobTitles.
            if (it.isBlank()) {
                Single.just(emptyList())
            } else {
                answersRepository.getJobTitles(it)
            }
        }
            ?: Single.error(IllegalArgumentException("Expected a non-null query parameter"))
}
