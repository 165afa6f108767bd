/*
 * Single use case that loads every answer from AnswersRepository.getAnswers(), keeps only those of
 * the requested AnswerType through selectAnswers, and then applies sortAnswers to the result. The
 * type parameter T fixes which AnswerType subtype callers pass as params.
 */
package com.stepstone.feature.zenteto.domain.answers.interactor

import sorting.sortAnswers
import app.survey4.AnswerResponse
import app.survey4.AnswerType
import app.survey4.AnswersResponse
import app.survey4.selectAnswers
import app.transform.SingleUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import data.dictionary.AnswersRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCGetAnswersByTypeUseCase<T : AnswerType> constructor(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : SingleUseCase<List<AnswerResponse>, T>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Filtering happens inside map on the fetched response, and sortAnswers then works on the
     * already filtered Single rather than on the full response.
     */
    private fun fetchAnswersByType(type: T): Single<List<AnswerResponse>> =
        answersRepository.getAnswers()
            .map {
                filterAnswersByType(type, it)
            }
            .sortAnswers()

    private fun filterAnswersByType(type: T, answers: AnswersResponse): List<AnswerResponse> =
        answers.selectAnswers(type)

    /**
     * A null type throws IllegalArgumentException while the Single is being built, rather than
     * returning an error Single as the other answer use cases do, so whoever calls
     * buildUseCaseSingle sees the exception directly.
     */
    override fun buildUseCaseSingle(params: T?): Single<List<AnswerResponse>> =
        params?.let { type ->
            fetchAnswersByType(type)
        } ?: throw IllegalArgumentException("No AnswerType provided!")
}
