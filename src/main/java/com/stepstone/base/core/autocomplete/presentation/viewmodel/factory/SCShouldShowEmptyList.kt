/*
 * Search provider that returns an empty autocomplete list for every query, including an empty one.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory

import app.search.SearchProvider
import app.search.autocomplete.AutoCompleteViewModel
import toothpick.InjectConstructor

@InjectConstructor
class SCShouldShowEmptyList : SearchProvider {
    override fun search(query: String) = emptyList<AutoCompleteViewModel>()
}
