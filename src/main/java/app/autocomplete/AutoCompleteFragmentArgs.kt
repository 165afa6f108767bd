package app.autocomplete

import app.model.SCAutoSuggestModel
import com.stepstone.base.domain.model.SCAutoCompleteType

/**
 * The options an autocomplete fragment is opened with.
 */
data class AutoCompleteFragmentArgs(
    val componentType: SCAutoCompleteType,
    val autoSuggestHint: String,
    val autoSuggestItem: SCAutoSuggestModel,
    val navigationButtonVisibility: Boolean,
    val sendTrackState: Boolean,
    val freeTextInputEnabled: Boolean = true
)
