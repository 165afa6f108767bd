/*
 * Registration form with email, first name and last name fields, a confirm button and a clickable
 * legal text. Construction inflates the layout, focuses the first empty field and attaches
 * validators, with one name validator shared by both name fields. The host fills and disables
 * fields through updateField, which also strips the email end icon whenever the email layout ends
 * up disabled. The host also sets the legal text with a link callback and toggles the busy state,
 * during which the button label switches between the confirm and creating texts. setOnConfirmClick
 * hands the three current values to one callback.
 */
package com.stepstone.feature.login.presentation.loginflow.view.components

import android.content.Context
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.google.android.material.textfield.TextInputLayout
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.presentation.validation.EmailValidator
import com.stepstone.base.presentation.validation.NameValidator
import com.stepstone.base.util.text.SCClickableLegalTextProvider
import kotlinx.android.synthetic.main.sc_component_registration_form.view.*
import repository.AppPreferences
import app.resources.LayoutResources
import app.resources10.StringResources
import app.scope2.ScopeManager

class SCRegistrationFormComponent(
    context: Context?,
    attributeSet: AttributeSet?
) :
    LinearLayout(context, attributeSet) {

    private val keyboardUtil = ScopeManager.getApplicationInstance(SCSoftKeyboardUtil::class.java)
    private val legalTextProvider = ScopeManager.getApplicationInstance(SCClickableLegalTextProvider::class.java)
    private val emailValidator = ScopeManager.getApplicationInstance(EmailValidator::class.java)
    private val nameValidator = ScopeManager.getApplicationInstance(NameValidator::class.java)
    private val languageProvider = ScopeManager.getApplicationInstance(AppPreferences::class.java)

    init {
        LayoutInflater.from(context)
            .inflate(LayoutResources.sc_component_registration_form, this, true)
        setupValidators()
    }

    fun clearValidation() {
        emailInputLayout.validate()
        firstNameInputLayout.validate()
        lastNameInputLayout.validate()
    }

    fun setLegalText(onClick: (String) -> Unit) {
        // German uses the updated legal label
        val resId =
            if (languageProvider.getLanguage() == "de") StringResources.generic_legal_label_updated else StringResources.generic_legal_label
        // The provider may pass a null value to the click lambda. Such clicks are dropped before
        // reaching onClick.
        val legalText = legalTextProvider.buildLegalText(resId) { it?.let(onClick) }
        setLegalText(legalText)
    }

    private fun setLegalText(text: SpannableString) {
        with(legalText) {
            // LinkMovementMethod is what lets clickable spans in the text react to taps.
            movementMethod = LinkMovementMethod.getInstance()
            this.text = text
        }
    }

    fun updateField(field: TextInputLayout, newValue: String?, isEnabled: Boolean) {
        // Text is only rewritten when it differs. For example, newValue "Ann" against a field
        // showing "Ann" skips setText. Null against an empty field counts as changed, so
        // setText(null) runs.
        if (newValue.hasTextChanged(field)) {
            field.editText?.setText(newValue)
        }

        field.isEnabled = isEnabled

        // Runs after every update, whichever field it targets.
        resetEmailEndIcon()
    }

    private fun resetEmailEndIcon() {
        // Acts only when email is disabled and still shows an icon. Re-enabling later does not
        // bring the icon back here.
        emailInputLayout
            .takeIf { !it.isEnabled && it.endIconMode != TextInputLayout.END_ICON_NONE }
            ?.apply {
                endIconMode = TextInputLayout.END_ICON_NONE
                isEndIconVisible = false
            }
    }

    fun setComponentState(enabled: Boolean) {
        // Unlike the login form there is no lock flag, so enabling here also re-enables an email
        // field that updateField disabled.
        emailInputLayout.isEnabled = enabled
        firstNameInputLayout.isEnabled = enabled
        lastNameInputLayout.isEnabled = enabled
        confirmButton.run {
            isEnabled = enabled

            if (enabled) {
                hideProgress()
                setText(StringResources.generic_confirm)
            } else {
                showProgress()
                setText(StringResources.registration_submit_creating_button)
            }
        }
    }

    fun setOnConfirmClick(action: (String, String, String) -> Unit) {
        confirmButton.setClickAction(RegistrationSubmitAction(action, this))
    }

    fun focusFirstEmptyField() {
        val inputFields = listOf(
            emailInputLayout,
            firstNameInputLayout,
            lastNameInputLayout
        )

        inputFields.forEach {
            if (it.editText?.text.isNullOrEmpty()) {
                it.editText?.requestFocus()
                keyboardUtil.showKeyboard()
                return
            }
        }
    }

    fun hideKeyboard() {
        keyboardUtil.hideKeyboard(this)
    }

    private fun setupValidators() {
        // Focus is set before the validators are attached. The fields are checked in the order
        // email, first name, last name.
        focusFirstEmptyField()

        with(emailInputLayout) {
            setValidator(emailValidator)
        }

        with(firstNameInputLayout) {
            setValidator(nameValidator)
        }

        with(lastNameInputLayout) {
            setValidator(nameValidator)
        }
    }

    // A missing field or text is compared as the string "null"
    private fun String?.hasTextChanged(inputLayout: TextInputLayout) =
        this != inputLayout.editText?.text.toString()

    /**
     * Reads the texts at click time and passes them in email, first name, last name order, which
     * the positional String callback relies on.
     */
    private class RegistrationSubmitAction(
        private val action: (String, String, String) -> Unit,
        private val component: SCRegistrationFormComponent
    ) : () -> Unit {
        override fun invoke() {
            component.apply {
                action(
                    emailInputEditText.text.toString(),
                    firstNameInputEditText.text.toString(),
                    lastNameInputEditText.text.toString(),
                )
            }
        }
    }
}
