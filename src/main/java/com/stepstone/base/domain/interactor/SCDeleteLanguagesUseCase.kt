/*
 * Removes one language entry, keyed by an Int, via the language repository as a Completable; null
 * yields an IllegalArgumentException through the Completable.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.util.rx.SCRxFactory
import toothpick.InjectConstructor
import io.reactivex.Completable
import repository.LanguageRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCDeleteLanguagesUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userLanguagesRepository: LanguageRepository
) : CompletableUseCase<Int>(
    threadExecutor, postExecutionThread, rxFactory
) {

    override fun buildUseCaseCompletable(params: Int?): Completable {
        return if (params == null) {
            Completable.error(IllegalArgumentException("params must be provided"))
        } else {
            // Any Int, including 0 or a negative value, is forwarded unchanged; errors come only
            // from the null guard or the repository.
            userLanguagesRepository.deleteLanguage(params)
        }
    }
}
