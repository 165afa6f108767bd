/*
 * Email and password login form, built as a view that inflates its layout and attaches an email
 * and a password validator on construction. One callback given to setOnLoginButtonClick receives
 * the current email and password, either from the login button or from Done on the password
 * keyboard. setComponentState toggles the inputs and the button progress. lockEmailInput sets the
 * emailEditable flag, which keeps the email field disabled through later enable calls, so calling
 * lock and then enable is a valid order.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.presentation.validation.EmailValidator
import com.stepstone.base.presentation.validation.PasswordValidator
import kotlinx.android.synthetic.main.sc_component_login_form.view.*
import app.resources10.LayoutIds as LayoutResources
import app.scope2.ScopeManager

class SCLoginFormComponent(context: Context?, attributeSet: AttributeSet?) :
    LinearLayout(context, attributeSet) {

    private val keyboardUtil = ScopeManager.getApplicationInstance(SCSoftKeyboardUtil::class.java)
    private val emailValidator = ScopeManager.getApplicationInstance(EmailValidator::class.java)
    private val passwordValidator = ScopeManager.getApplicationInstance(PasswordValidator::class.java)

    // Becomes false once the email field has been locked
    private var emailEditable = true

    init {
        LayoutInflater.from(context).inflate(LayoutResources.sc_component_login_form, this, true)
        setupValidators()
    }

    fun lockEmailInput() {
        emailInputEditText.apply {
            isEnabled = false
        }
        emailInputLayout.apply {
            this.endIconMode = TextInputLayout.END_ICON_NONE
            isEndIconVisible = false
        }
        emailEditable = false
    }

    fun focusFirstEmptyField() {
        // Order matters: email is checked before password. A layout with no edit text counts as
        // empty, so the keyboard is still shown and the loop stops there. If both fields are
        // filled, nothing happens.
        val inputFields = listOf(emailInputLayout, passwordInputLayout)

        inputFields.forEach {
            if (it.editText?.text.isNullOrEmpty()) {
                it.editText?.requestFocus()
                keyboardUtil.showKeyboard()
                return
            }
        }
    }

    fun clearValidation() {
        emailInputLayout.validate()
        passwordInputLayout.validate()
    }

    fun setEmailInputValue(value: String) {
        emailInputEditText.apply {
            setText(value)
            setSelection(value.length)
        }
    }

    fun setOnLoginButtonClick(action: (email: String, password: String) -> Unit) {
        loginButton.setClickAction(LoginSubmitAction(action, this))
        // Only the password field's Done action submits. False is returned so the event is not
        // consumed.
        passwordInputEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                action(
                    emailInputEditText.text.toString(),
                    passwordInputEditText.text.toString(),
                )
            }
            false
        }
    }

    fun setPasswordInputValue(value: String?) {
        // A null value leaves the current password text untouched rather than clearing it.
        value?.let {
            passwordInputEditText.apply {
                setText(it)
                setSelection(it.length)
            }
        }
    }

    fun hideKeyboard() {
        keyboardUtil.hideKeyboard(this)
    }

    fun setComponentState(enabled: Boolean) {
        setFormEnabled(enabled)
    }

    private fun setupValidators() {
        with(emailInputLayout) {
            setValidator(emailValidator)
        }

        with(passwordInputLayout) {
            setValidator(passwordValidator)
        }
    }

    private fun setFormEnabled(enabled: Boolean) {
        // Worked case: after lockEmailInput, setComponentState(true) leaves email disabled and
        // enables password. Before locking, both follow enabled.
        emailInputLayout.isEnabled = enabled && emailEditable
        passwordInputLayout.isEnabled = enabled
        loginButton.run {
            isEnabled = enabled

            if (enabled) {
                hideProgress()
            } else {
                showProgress()
            }
        }
    }

    /**
     * Values are read at click time and passed in email, password order, matching the callback's
     * parameters.
     */
    private class LoginSubmitAction(
        private val action: (String, String) -> Unit,
        private val component: SCLoginFormComponent
    ) : () -> Unit {
        override fun invoke() {
            component.apply {
                action(emailInputEditText.text.toString(), passwordInputEditText.text.toString())
            }
        }
    }
}
