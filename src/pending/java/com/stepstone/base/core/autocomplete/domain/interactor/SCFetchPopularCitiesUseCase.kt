package com.stepstone.base.core.autocomplete.domain.interactor

import app.autocomplete.RecentSearchesSource
import app.model.SCAutoSuggestModel
import app.transform.Transformer
import cn.b0_2
import toothpick.InjectConstructor

@InjectConstructor
class SCFetchPopularCitiesUseCase(
        private val popularCitiesRepository: RecentSearchesSource
) : Transformer<List<SCAutoSuggestModel>, b0_2> {

    /**
     * The parameter is ignored; the result depends only on the stored country.
     */
    override fun transform(params: b0_2?) = popularCitiesRepository.getRecentSearches()
}
