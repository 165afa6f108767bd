// Stands in for the Kotlin Android Extensions synthetic view properties of layout sc_component_check_status
// (kotlinx.android.synthetic; its served compiler plugin refuses to run, see README): each property looks its view up under the receiver view.
package kotlinx.android.synthetic.main.sc_component_check_status.view

import android.view.View
import app.resources.ViewIds
import com.google.android.material.textfield.TextInputEditText
import com.stepstone.base.common.component.loaderbutton.SCLoaderButton
import com.stepstone.base.core.ui.utils.edit.autovalidator.SelfValidatingTextInputLayout

/**
 * Throws NullPointerException when no such view exists; the Kotlin synthetic property gives null.
 */
val View.emailInputEditText: TextInputEditText get() = findViewById(ViewIds.emailInputEditText)
val View.emailInputLayout: SelfValidatingTextInputLayout get() = findViewById(ViewIds.emailInputLayout)
val View.nextButton: SCLoaderButton get() = findViewById(ViewIds.nextButton)
