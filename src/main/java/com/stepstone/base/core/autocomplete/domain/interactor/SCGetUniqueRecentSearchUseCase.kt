/*
 * Fetches autocomplete suggestions for a given type, restricted to the country stored in app
 * preferences, through SuggestionsRepository.fetchSuggestionsByCountry, with threading handled by
 * the SingleUseCase base.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import app.autocomplete.SuggestionsRepository
import app.model.SCAutoSuggestModel
import app.transform.SingleUseCase
import com.stepstone.base.domain.model.SCAutoCompleteType
import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Single
import repository.AppPreferences
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCGetUniqueRecentSearchUseCase(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val dataRepository: SuggestionsRepository,
        private val preferencesRepository: AppPreferences
) : SingleUseCase<List<SCAutoSuggestModel>, SCAutoCompleteType>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: SCAutoCompleteType?): Single<List<SCAutoSuggestModel>> =
            if (params != null)
                /**
                 * The country is read when buildUseCaseSingle runs, before any subscription, so
                 * the Single keeps that value even if the preference changes later; a null type
                 * fails without reading preferences.
                 */
                dataRepository.fetchSuggestionsByCountry(preferencesRepository.getCountry(), params)
            else
                Single.error(IllegalArgumentException("No SCAutoCompleteType provided!"))
}
