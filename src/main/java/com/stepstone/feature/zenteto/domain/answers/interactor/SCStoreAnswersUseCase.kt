/*
 * Completable use case that completes when AnswersRepository.prefetchAnswers() completes and fails
 * when that call fails.
 */
package com.stepstone.feature.zenteto.domain.answers.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import data.dictionary.AnswersRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCStoreAnswersUseCase constructor(
    private val answersRepository: AnswersRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * The String parameter is ignored, so any value, null included, triggers the same
     * prefetchAnswers call.
     */
    override fun buildUseCaseCompletable(params: String?): Completable = answersRepository.prefetchAnswers()
}
