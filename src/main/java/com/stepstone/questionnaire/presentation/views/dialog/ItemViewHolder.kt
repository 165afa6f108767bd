/*
 * Holds one option row of the single-selection list as a bare RadioButton, created in code through
 * create and wired to clicks through setClickListener.
 */
package com.stepstone.questionnaire.presentation.views.dialog

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView

/**
 * One option row of the single selection dialog: a radio button showing the option's text.
 */
class ItemViewHolder(val radioButton: RadioButton) : RecyclerView.ViewHolder(radioButton) {

    fun setClickListener(listener: (View) -> Unit) {
        // setOnClickListener replaces any earlier listener, so rebinding a recycled holder does
        // not stack listeners.
        radioButton.setOnClickListener(listener)
    }

    companion object {
        fun create(parent: ViewGroup): ItemViewHolder =
            ItemViewHolder(
                RadioButton(parent.context).apply {
                    // RecyclerView.LayoutParams are used because RecyclerView expects its own
                    // params type on item views; the full width makes the whole row respond to
                    // clicks.
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }
            )
    }
}
