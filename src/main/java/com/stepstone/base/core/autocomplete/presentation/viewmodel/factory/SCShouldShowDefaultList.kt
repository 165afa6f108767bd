/*
 * Search provider that answers any query with a single autocomplete entry holding the query text,
 * typed with the NO_SERVER_SUGGESTIONS view holder.
 */
package com.stepstone.base.core.autocomplete.presentation.viewmodel.factory

import app.search.SearchProvider
import app.search.autocomplete.AutoCompleteViewModel
import suggestions2.ViewHolderFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCShouldShowDefaultList : SearchProvider {
    override fun search(query: String) = listOf(
        AutoCompleteViewModel(
            description = query,
            viewHolderType = ViewHolderFactory.NO_SERVER_SUGGESTIONS,
        )
    )
}
