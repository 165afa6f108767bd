/*
 * Passes one language item to the language repository's update call as a Completable; a null item
 * is turned into an IllegalArgumentException delivered through the Completable instead of being
 * thrown.
 */
package com.stepstone.base.domain.interactor

import app.transform.CompletableUseCase
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.util.rx.SCRxFactory
import toothpick.InjectConstructor
import io.reactivex.Completable
import repository.LanguageRepository
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCCreateLanguagesUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userLanguagesRepository: LanguageRepository
) : CompletableUseCase<SCLanguageItemModel>(
    threadExecutor, postExecutionThread, rxFactory
) {

    override fun buildUseCaseCompletable(params: SCLanguageItemModel?): Completable {
        return if (params == null) {
            Completable.error(IllegalArgumentException("params must be provided"))
        } else {
            // Delegates to updateLanguage, not an add call; the repository's Completable is
            // returned unchanged.
            userLanguagesRepository.updateLanguage(params)
        }
    }

}
