/*
 * Chooses the autocomplete fallback: when the flag is set, search returns one entry echoing the
 * query; otherwise it returns an empty list.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory

import app.search.SearchProvider
import toothpick.InjectConstructor

@InjectConstructor
class SCEmptySearchResultStrategyFactory {

    fun createStrategy(shouldShowDefaultList: Boolean): SearchProvider {
        return if (shouldShowDefaultList) {
            SCShouldShowDefaultList()
        } else {
            SCShouldShowEmptyList()
        }
    }

}
