/*
 * Shows input-like text without any editing logic: it inflates a fixed layout into itself and lets
 * callers set the text of that layout's inputText view.
 */
package com.stepstone.base.core.autocomplete.presentation.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources10.LayoutIds
import app.drawables.ViewIds

internal class FakeInputComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    init {
        // Attaching to this layout makes the inflated views its own children, so later
        // findViewById calls on this view find them.
        LayoutInflater.from(context).inflate(LayoutIds.component_fake_input, this, true)
    }

    fun setText(text: String) {
        findViewById<TextView>(ViewIds.inputText).text = text
    }
}
