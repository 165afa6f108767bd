/*
 * Forwards a language item to the language repository as a Completable, and fails when no item is
 * given.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import repository.LanguageRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCUpdateLanguagesUseCase(threadExecutor: ThreadExecutor,
                               postExecutionThread: PostExecutionThread,
                               rxFactory: SCRxFactory,
                               private val userLanguagesRepository: LanguageRepository
) : CompletableUseCase<SCLanguageItemModel>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseCompletable(params: SCLanguageItemModel?): Completable {
        // The repository call made is addLanguage. A null item instead yields a Completable that
        // errors with IllegalArgumentException and never reaches the repository.
        return when {
            params != null -> userLanguagesRepository.addLanguage(params)
            else -> Completable.error(IllegalArgumentException("params must be provided"))
        }
    }

}
