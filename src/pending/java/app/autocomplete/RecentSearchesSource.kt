package app.autocomplete

import app.model.AutoSuggestModel

/**
 * Supplies recent searches as autocomplete suggestions.
 */
interface RecentSearchesSource {
    fun getRecentSearches(): List<AutoSuggestModel>
}
