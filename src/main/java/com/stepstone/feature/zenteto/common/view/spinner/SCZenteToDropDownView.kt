/*
 * A text field that acts as a drop-down picker: touches open its suggestion list instead of
 * editing text, and an error flag adds a custom drawable state for the background to react to.
 * setErrorState stores the flag and forces a drawable-state rebuild. onCreateDrawableState reads
 * the flag during that rebuild and merges in the error attribute.
 */
package com.stepstone.feature.zenteto.common.view.spinner

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.AutoCompleteTextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.resources10.AttrIds
import app.resources5.ResourceIds
import com.stepstone.base.core.ui.utils.extensions.hideKeyboard

class SCZenteToDropDownView(
    context: Context,
    attrs: AttributeSet?
) : AppCompatAutoCompleteTextView(context, attrs) {

    private var errorState = false
    private val errorStateDrawableStates = intArrayOf(AttrIds.input_field_error_state)

    /**
     * When the flag is set, one extra slot is reserved because mergeDrawableStates writes exactly
     * one added state into the base array's free space; without that slot the merge would overflow
     * the array.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray =
        if (errorState) {
            val drawableState = super.onCreateDrawableState(extraSpace + 1)
            AutoCompleteTextView.mergeDrawableStates(drawableState, errorStateDrawableStates)
        } else {
            super.onCreateDrawableState(extraSpace)
        }

    // A tap opens the drop-down list instead of the keyboard; all touch events are consumed.
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        val eventAction = event?.action
        if (eventAction == MotionEvent.ACTION_UP) {
            hideKeyboard()
            // Runs only on ACTION_UP, so the list opens once per tap as the finger lifts; down and
            // move events are swallowed with no effect.
            findViewById<SCZenteToDropDownView>(ResourceIds.spinnerInput).showDropDown()
            requestFocus()
        }
        return true
    }

    /**
     * refreshDrawableState makes onCreateDrawableState run again, so the error look changes right
     * away rather than at the next unrelated state change.
     */
    fun setErrorState(errorState: Boolean) {
        this.errorState = errorState
        refreshDrawableState()
    }
}
