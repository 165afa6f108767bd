// Stands in for the Kotlin Android Extensions synthetic view properties of layout sc_component_registration_form
// (kotlinx.android.synthetic; its served compiler plugin refuses to run, see README): each property looks its view up under the receiver view.
package kotlinx.android.synthetic.main.sc_component_registration_form.view

import android.view.View
import android.widget.TextView
import app.resources.ViewIds
import com.google.android.material.textfield.TextInputEditText
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout

/**
 * Throws NullPointerException when the view is missing, where the Kotlin synthetic property gives
 * null; every getter here does the same.
 */
val View.emailInputLayout: SelfValidatingTextInputLayout get() = findViewById(ViewIds.emailInputLayout)
val View.emailInputEditText: TextInputEditText get() = findViewById(ViewIds.emailInputEditText)
val View.firstNameInputLayout: SelfValidatingTextInputLayout get() = findViewById(ViewIds.firstNameInputLayout)
val View.firstNameInputEditText: TextInputEditText get() = findViewById(ViewIds.firstNameInputEditText)
val View.lastNameInputLayout: SelfValidatingTextInputLayout get() = findViewById(ViewIds.lastNameInputLayout)
val View.lastNameInputEditText: TextInputEditText get() = findViewById(ViewIds.lastNameInputEditText)
val View.legalText: TextView get() = findViewById(ViewIds.legalText)
val View.confirmButton: SCLoaderButton get() = findViewById(ViewIds.confirmButton)
