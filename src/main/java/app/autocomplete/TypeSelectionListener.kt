/*
 * Receives the autocomplete type chosen by a selection.
 */
package app.autocomplete

import com.stepstone.base.domain.model.SCAutoCompleteType

interface TypeSelectionListener {
    fun onTypeSelected(selectedAutoCompleteType: SCAutoCompleteType)
}
