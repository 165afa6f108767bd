/*
 * Wraps a single email field and a next button in a view for a status check step. Construction
 * inflates the layout, attaches the email validator and immediately focuses the field with the
 * keyboard shown. Callers register one continue callback through setOnContinueButtonClick. Both
 * the button and the keyboard Done action feed that callback the field's current text.
 * setComponentState toggles the busy state.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.presentation.validation.EmailValidator
import kotlinx.android.synthetic.main.sc_component_check_status.view.*
import app.resources.LayoutResources
import app.scope2.ScopeManager

class SCCheckStatusComponent(
    context: Context?,
    attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

    private val keyboardUtil: SCSoftKeyboardUtil = ScopeManager.getApplicationInstance(SCSoftKeyboardUtil::class.java)
    private val emailValidator: EmailValidator = ScopeManager.getApplicationInstance(EmailValidator::class.java)

    init {
        LayoutInflater.from(context).inflate(LayoutResources.sc_component_check_status, this, true)
        setupEmailValidation()
    }

    fun setEmailInputValue(value: String) {
        emailInputEditText.apply {
            setText(value)
            // Places the cursor after the last character: a value of length 7 puts it at index 7.
            setSelection(value.length)
        }
    }

    fun setOnContinueButtonClick(action: (email: String) -> Unit) {
        nextButton.setClickAction(EmailSubmitAction(action, this))
        // Done on the keyboard calls the same callback as the button. Returning false leaves the
        // event unconsumed, so the platform's default Done handling still runs.
        emailInputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                action(emailInputEditText.text.toString())
            }
            false
        }
    }

    fun hideKeyboard() {
        keyboardUtil.hideKeyboard(this)
    }

    fun clearValidation() {
        emailInputLayout.validate()
    }

    fun setComponentState(enabled: Boolean) {
        setFormEnabled(enabled)
    }

    private fun focusEmailField() {
        // Skipped when the layout has no edit text. Focus is requested on this component, while
        // the keyboard is shown for the edit text.
        emailInputLayout.editText?.let { emailEdit ->
            requestFocus()
            keyboardUtil.showKeyboard(emailEdit)
        }
    }

    private fun setupEmailValidation() {
        with(emailInputLayout) {
            setValidator(emailValidator)
        }
        focusEmailField()
    }

    private fun setFormEnabled(enabled: Boolean) {
        emailInputLayout.isEnabled = enabled

        with(nextButton) {
            isEnabled = enabled

            if (enabled) {
                hideProgress()
            } else {
                showProgress()
            }
        }
    }

    /**
     * Reads the text when invoked, not when registered, so a click passes whatever was typed after
     * setOnContinueButtonClick was called.
     */
    private class EmailSubmitAction(
        private val action: (email: String) -> Unit,
        private val component: SCCheckStatusComponent
    ) : () -> Unit {
        override fun invoke() {
            component.apply {
                action(emailInputEditText.text.toString())
            }
        }
    }
}
