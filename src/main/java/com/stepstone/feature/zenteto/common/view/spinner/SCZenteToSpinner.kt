/*
 * A vertical compound field that inflates sc_layout_spinner into itself and reaches its children
 * by id: the SCZenteToDropDownView with id spinnerInput and the TextInputLayout with id
 * spinnerLayout. At construction the optional drop_down_height attribute is copied onto the inner
 * drop-down. showError and clearError each change two things together: the inner view's error
 * drawable state and the layout's error text.
 */
package com.stepstone.feature.zenteto.common.view.spinner

import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.resources10.LayoutIds
import app.resources5.ResourceIds
import app.resources10.StringResources as ZenteToStrings
import app.resources10.StyleableAttrs as StyleableIds
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.ui.utils.text.clearError
import com.stepstone.base.core.ui.utils.text.setErrorText
import android.content.Context

/**
 * A null context throws here, because it is forced non-null before reaching LinearLayout.
 */
class SCZenteToSpinner(context: Context?, attrs: AttributeSet?) : LinearLayout(context!!, attrs) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.sc_layout_spinner, this, true)
        orientation = VERTICAL

        // Without attributes the inner view keeps its own drop-down height.
        if (attrs != null) {
            applyAttributes(attrs)
        }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, StyleableIds.SCZenteToSpinner).apply {
            // If the attribute is absent the height falls back to WRAP_CONTENT.
            val dropDownHeight = getDimensionPixelSize(StyleableIds.SCZenteToSpinner_drop_down_height, LayoutParams.WRAP_CONTENT)
            val dropDownView = findViewById<SCZenteToDropDownView>(ResourceIds.spinnerInput)
            dropDownView.dropDownHeight = dropDownHeight
            // recycle comes after every read, since the TypedArray must not be used once it is
            // returned.
            recycle()
        }
    }

    fun clearError() {
        findViewById<SCZenteToDropDownView>(ResourceIds.spinnerInput).setErrorState(false)
        findViewById<TextInputLayout>(ResourceIds.spinnerLayout).clearError()
    }

    fun showError() {
        findViewById<SCZenteToDropDownView>(ResourceIds.spinnerInput).setErrorState(true)
        // The message is always the empty-field validation text, whatever the cause of the error.
        findViewById<TextInputLayout>(ResourceIds.spinnerLayout).setErrorText(context.getString(ZenteToStrings.salary_planner_validation_error_input_empty_field))
    }
}
