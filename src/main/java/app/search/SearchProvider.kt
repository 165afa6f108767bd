/*
 * Contract that returns autocomplete items for a query string.
 */
package app.search

import app.search.autocomplete.AutoCompleteViewModel

interface SearchProvider {
    fun search(query: String): List<AutoCompleteViewModel>
}
