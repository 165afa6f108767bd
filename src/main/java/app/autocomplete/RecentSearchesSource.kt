/*
 * Supplies the stored recent searches synchronously as a list of suggestion models.
 */
package app.autocomplete

import app.model.SCAutoSuggestModel

interface RecentSearchesSource {
    fun getRecentSearches(): List<SCAutoSuggestModel>
}
