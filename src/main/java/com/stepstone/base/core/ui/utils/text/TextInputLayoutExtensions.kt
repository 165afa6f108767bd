package com.stepstone.base.core.ui.utils.text

import android.view.ViewGroup
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.ui.utils.extensions.disableChangeTransition
import com.stepstone.base.core.ui.utils.extensions.enableChangeTransition
import com.stepstone.base.core.ui.utils.extensions.resetAppearingDelay
import com.stepstone.base.core.ui.utils.extensions.setAppearingDelay

private fun TextInputLayout.refreshParentsVisible() {
    // The parent must be a ViewGroup, or the cast throws.
    (this.parent as ViewGroup).disableChangeTransition()
    (this.parent as ViewGroup).setAppearingDelay()
}

private fun TextInputLayout.refreshParentsHidden() {
    (this.parent as ViewGroup).enableChangeTransition()
    (this.parent as ViewGroup).resetAppearingDelay()
}

/**
 * Clear error message and update TextInputLayout accordingly
 */

fun TextInputLayout.clearError() {
    if (isErrorEnabled) {
        isErrorEnabled = false
    }
    if (!error.isNullOrEmpty()) {
        error = null
    }
}

/**
 * Clear message and update TextInputLayout accordingly
 */
fun TextInputLayout.clearHelperText() {
    if (isHelperTextEnabled) {
        isHelperTextEnabled = false
    }
    if (!helperText.isNullOrEmpty()) {
        helperText = null
    }
}

/**
 * Set error message and update TextInputLayout accordingly
 */
fun TextInputLayout.setErrorText(errorText: String?) {
    if (!isErrorEnabled) {
        isErrorEnabled = true
    }
    error = errorText
}

/**
 * Set message and update TextInputLayout accordingly
 */
fun TextInputLayout.setHelperText(text: String?) {
    if (!isHelperTextEnabled) {
        isHelperTextEnabled = true
    }
    helperText = text
}

/**
 * Check if edit text in TextInputLayout is not empty.
 * @param errorText - optional error message
 * @returns true if text is not empty, otherwise false
 */
fun TextInputLayout.validateNotEmpty(errorText: String? = null): Boolean {
    // Layout transitions stay on while the error state changes, and go off again before returning.
    refreshParentsHidden()
    // A null editText makes this null, which falls to else, so a missing field counts as valid.
    return when (editText?.text?.trim()?.isEmpty()) {
        true -> {
            isErrorEnabled = true
            // With a null errorText, any previous error message is left in place.
            errorText?.let { error = errorText }
            refreshParentsVisible()
            false
        }
        else -> {
            isErrorEnabled = false
            error = null
            refreshParentsVisible()
            true
        }
    }
}

/**
 * Check if custom validation listener is true for edit text in TextInputLayout.
 * @param errorText - optional error message
 * @param listener: returns true if passed validation, otherwise false
 * @returns false until listener is true, otherwise true
 */
fun TextInputLayout.validateWithListener(errorText: String? = null, listener: (TextInputLayout) -> Boolean): Boolean {
    refreshParentsHidden()
    // Only false counts as a failure.
    return when (listener.invoke(this)) {
        false -> {
            isErrorEnabled = true
            // With a null errorText, any previous error message is left in place.
            errorText?.let { error = errorText }
            refreshParentsVisible()
            false
        }
        else -> {
            isErrorEnabled = false
            error = null
            refreshParentsVisible()
            true
        }
    }
}

/**
 * Debounce the calls to [input] when typing.
 * Uses a [java.util.Timer] internally and posts [input] to the view.
 */
fun EditText.addDebouncedTextListener(input: (String) -> Unit) {
    addTextChangedListener(
        DebouncedTextWatcher(inputAction = this.afterTextChangedDebounce(input))
    )
}

private fun EditText.afterTextChangedDebounce(action: (String) -> Unit): (String) -> Unit = { input ->
    post {
        action(input)
    }
}

fun TextInputLayout.clearErrorOnTextChanged() {
    editText?.addTextChangedListener(createEditableWatcher { editable ->
        if (error != null && editable != null && !editable.isBlank()) {
            clearError()
        }
    })
}
