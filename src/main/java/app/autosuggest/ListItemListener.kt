/*
 * Callbacks that AutoSuggestViewHolder.onClick invokes: one for a row tap and one for a paste-icon
 * tap, which carries the row title.
 */
package app.autosuggest

import app.search.autocomplete.AutoCompleteViewModel

interface ListItemListener {
    fun onSuggestionSelected(suggestion: AutoCompleteViewModel)
    fun onPasteRequested(value: String)
}
