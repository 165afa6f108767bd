/*
 * Returns the language items that LanguageRepository provides as a Single, with no filtering or
 * mapping.
 */
package com.stepstone.base.domain.interactor

import app.transform.SingleUseCase
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.util.rx.SCRxFactory
import repository.LanguageRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCGetLanguagesUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userLanguagesRepository: LanguageRepository
) : SingleUseCase<List<SCLanguageItemModel>, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * The Unit parameter is never read, so null is accepted and nothing is checked before the
     * repository call.
     */
    override fun buildUseCaseSingle(params: Unit?) = userLanguagesRepository.getLanguages()
}
