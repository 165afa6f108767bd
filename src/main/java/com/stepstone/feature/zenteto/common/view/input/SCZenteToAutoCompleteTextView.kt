/*
 * Text field whose drawable state gains an error entry while flagged, so state-based drawables can
 * restyle it.
 */
package com.stepstone.feature.zenteto.common.view.input

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.resources10.AttrIds

internal class SCZenteToAutoCompleteTextView(context: Context, attrs: AttributeSet?) :
    AppCompatAutoCompleteTextView(context, attrs) {

    private val errorStateDrawableStates = intArrayOf(AttrIds.input_field_error_state)

    private var hasErrorState: Boolean = false

    fun setErrorState(errorState: Boolean) {
        hasErrorState = errorState
        // Rebuilds the drawable state so onCreateDrawableState sees the new flag.
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray =
        if (hasErrorState) {
            // Reserves one extra slot for the single error state that mergeDrawableStates appends.
            super.onCreateDrawableState(extraSpace + 1).also { mergeDrawableStates(it, errorStateDrawableStates) }
        } else {
            super.onCreateDrawableState(extraSpace)
        }
}
