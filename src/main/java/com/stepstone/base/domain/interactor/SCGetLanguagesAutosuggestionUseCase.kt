/*
 * Looks up language autosuggestions for the given SCLanguagesSuggestionModel through
 * LanguageRepository and returns the list as a Single.
 */
package com.stepstone.base.domain.interactor

import app.model.SCLanguagesSuggestionModel
import app.transform.SingleUseCase
import com.stepstone.base.domain.model.SCLanguageAutosuggestionModel
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import repository.LanguageRepository
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCGetLanguagesAutosuggestionUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val userLanguagesRepository: LanguageRepository
) : SingleUseCase<List<SCLanguageAutosuggestionModel>, SCLanguagesSuggestionModel>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    /**
     * A null parameter gives a Single that fails with IllegalArgumentException rather than a
     * thrown exception, so the caller receives it on its error path and no lookup is made.
     */
    override fun buildUseCaseSingle(params: SCLanguagesSuggestionModel?) =
        when {
            params != null -> userLanguagesRepository.getLanguageAutosuggestions(params)
            else -> Single.error(IllegalArgumentException("params must be provided"))
        }
}
