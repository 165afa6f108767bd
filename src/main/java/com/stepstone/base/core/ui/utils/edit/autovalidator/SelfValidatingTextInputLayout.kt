/*
 * A text input layout that checks its own text with a supplied Validator and shows or clears the
 * error. The listeners are wired when the layout is attached. Gaining focus clears the error,
 * while losing focus and debounced text changes run validate. validate sets the error from the
 * result's string resource or clears it.
 */
package com.stepstone.base.core.ui.utils.edit.autovalidator

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.ui.utils.text.addDebouncedTextListener
import com.stepstone.base.core.ui.utils.text.clearError
import com.stepstone.base.core.ui.utils.text.clearErrorOnTextChanged
import com.stepstone.base.core.ui.utils.text.setErrorText
import validation.ValidationResult
import validation.Validator

class SelfValidatingTextInputLayout : TextInputLayout {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * May stay null, in which case validate does nothing. setValidator can be called before or
     * after attach, since the field is read on each validation.
     */
    private var validator: Validator? = null

    fun setValidator(aValidator: Validator) {
        validator = aValidator
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initValidation()
    }

    /**
     * Throws IllegalStateException if the layout has no child edit text when it is attached. It
     * also replaces any focus listener already on that edit text.
     */
    private fun initValidation() {
        val editText = getNonNullEditText()
        attachFocusListener(editText)
        attachTextListener(editText)
        clearErrorOnTextChanged()
    }

    fun validate() {
        // Example: an Invalid result that carries a string resource id shows that string as the
        // error, and a Valid result removes any error being shown.
        val v = validator ?: return

        when (val validationResult = v.validate(getInputText())) {
            is ValidationResult.Invalid -> {
                setErrorText(context.getString(validationResult.errorMessage))
            }
            ValidationResult.Valid -> {
                clearError()
            }
        }.exhaustive
    }

    private fun attachFocusListener(editText: EditText) {
        editText.onFocusChangeListener =
            OnFocusChangeListener { v: View, hasFocus: Boolean -> onFocusChanged(this, v, hasFocus) }
    }

    private fun onFocusChanged(layout: SelfValidatingTextInputLayout, view: View, hasFocus: Boolean) {
        if (hasFocus) {
            layout.clearError()
        } else {
            layout.validate()
        }
    }

    private fun attachTextListener(editText: EditText) {
        editText.addDebouncedTextListener { validate() }
    }


    private fun getInputText(): String {
        return getNonNullEditText().text.toString()
    }

    private fun getNonNullEditText(): EditText {
        return editText ?: throw IllegalStateException("Edit text is uninitialized")
    }
}
