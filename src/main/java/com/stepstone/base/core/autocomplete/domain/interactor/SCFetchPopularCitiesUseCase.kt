/*
 * Synchronous transformer that ignores its Unit parameter and returns the popular-city suggestions
 * from RecentSearchesSource, which the feature module binds to SCPopularCitiesRepositoryImpl.
 */
package com.stepstone.base.core.autocomplete.domain.interactor

import app.autocomplete.RecentSearchesSource
import app.model.SCAutoSuggestModel
import app.transform.Transformer
import kotlin.Unit
import toothpick.InjectConstructor

@InjectConstructor
class SCFetchPopularCitiesUseCase(
        private val popularCitiesRepository: RecentSearchesSource
) : Transformer<List<SCAutoSuggestModel>, Unit> {

    override fun transform(params: Unit?) = popularCitiesRepository.getRecentSearches()
}
