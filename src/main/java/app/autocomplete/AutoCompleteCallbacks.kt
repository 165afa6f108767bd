/*
 * Declares the events an autocomplete screen reports: input focus and clearing, type changes and
 * selection, and search cancellation.
 */
package app.autocomplete

import com.stepstone.base.domain.model.SCAutoCompleteType

interface AutoCompleteCallbacks {
    fun onSuggestionsCleared()
    fun onTypeChanged(type: SCAutoCompleteType)
    fun onInputFocused()
    fun onInputCleared()
    fun onSuggestionTypeSelected(type: SCAutoCompleteType)
    fun onSearchCancelled()
}
