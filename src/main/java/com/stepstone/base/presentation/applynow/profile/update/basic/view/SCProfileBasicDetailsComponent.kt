/*
 * Inflates its own layout of first-name, last-name and email fields, each inside a self-validating
 * input layout, and installs validators on all three layouts at construction. The host writes and
 * reads names through the two properties, checks isInputValid before submitting, and calls
 * resetValidation to show errors. Only the two name fields affect isInputValid. The email field is
 * filled from outside and always kept disabled.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.resources10.LayoutIds
import app.resources10.ViewIds
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputEditText
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout
import com.stepstone.base.core.ui.utils.extensions.bindViewNotNull
import com.stepstone.base.core.ui.utils.extensions.disableChangeTransition
import com.stepstone.base.core.ui.utils.extensions.enableChangeTransition
import com.stepstone.base.core.ui.utils.text.isValid
import com.stepstone.base.presentation.validation.EmailValidator
import com.stepstone.base.presentation.validation.NameValidator

class SCProfileBasicDetailsComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * These delegates resolve views on first access, so any use must come after the inflate in
     * init.
     */
    private val layout by bindViewNotNull<LinearLayout>(this, ViewIds.sc_component_profile_update_basic_info_layout)

    private val firstNameInput by bindViewNotNull<TextInputEditText>(
        this,
        ViewIds.sc_component_profile_update_basic_info_firstname_input
    )

    private val firstNameInputLayout by bindViewNotNull<SelfValidatingTextInputLayout>(this, ViewIds.userInfoFirstNameLayout)

    /**
     * Internal so the hosting activity can attach its editor-action listener.
     */
    internal val lastNameInput by bindViewNotNull<TextInputEditText>(
        this,
        ViewIds.sc_component_profile_update_basic_info_lastname_input
    )

    private val lastNameInputLayout by bindViewNotNull<SelfValidatingTextInputLayout>(this, ViewIds.userInfoLastNameLayout)

    private val emailInput by bindViewNotNull<TextInputEditText>(
        this,
        ViewIds.sc_component_profile_update_basic_info_email_input
    )

    private val emailLayout by bindViewNotNull<SelfValidatingTextInputLayout>(this, ViewIds.userInfoEmailLayout)

    init {
        // attachToRoot is true, so the children become part of this FrameLayout and the bindings
        // above can find them.
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_profile_update_basic_info, this, true)
        ButterKnife.bind(this)
        setLayoutFocusable(true)
        // The email validator is installed, but isInputValid and resetValidation only consult the
        // name layouts.
        emailLayout.setValidator(EmailValidator())
        lastNameInputLayout.setValidator(NameValidator())
        firstNameInputLayout.setValidator(NameValidator())
    }

    private fun setLayoutFocusable(focusable: Boolean) = when {
        focusable -> layout.enableChangeTransition()
        else -> layout.disableChangeTransition()
    }

    /**
     * Moving focus to the container takes it off the inputs, then validating both name layouts
     * brings their errors up; email is not validated.
     */
    fun resetValidation() {
        layout.requestFocus()
        firstNameInputLayout.validate()
        lastNameInputLayout.validate()
    }

    /**
     * The email input stays disabled whatever the flag is; enabling also moves focus to the
     * first-name field.
     */
    override fun setEnabled(enabled: Boolean) {
        firstNameInputLayout.isEnabled = enabled
        lastNameInputLayout.isEnabled = enabled
        emailLayout.isEnabled = enabled
        emailInput.isEnabled = false
        if (enabled) firstNameInput.requestFocus()
        super.setEnabled(enabled)
    }

    /**
     * The setter puts the cursor at the end: setting "Anna" leaves the selection at 4.
     */
    var firstName: String
        get() = firstNameInput.text.toString()
        set(name) = firstNameInput.run {
            setText(name)
            setSelection(name.length)
        }

    var lastName: String
        get() = lastNameInput.text.toString()
        set(name) = lastNameInput.run {
            setText(name)
            setSelection(name.length)
        }

    /**
     * Short-circuits: when the first name is invalid, the last-name layout's isValid is not
     * called.
     */
    fun isInputValid(): Boolean {
        return firstNameInputLayout.isValid() && lastNameInputLayout.isValid()
    }

    fun setEmail(email: String) {
        emailInput.setText(email)
    }

}
