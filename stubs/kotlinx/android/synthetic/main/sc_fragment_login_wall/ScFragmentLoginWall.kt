// Stands in for the Kotlin Android Extensions synthetic view properties of layout sc_fragment_login_wall
// (kotlinx.android.synthetic; its served compiler plugin refuses to run, see README): each property looks its view up in the fragment's view.
package kotlinx.android.synthetic.main.sc_fragment_login_wall

import android.widget.TextView
import androidx.fragment.app.Fragment
import app.resources.ViewIds
import com.google.android.material.button.MaterialButton
import com.stepstone.feature.login.presentation.loginflow.view.components.SCLoginFormComponent
import com.stepstone.feature.login.presentation.loginflow.view.components.SCTextButtonComponent

/**
 * requireView() throws before onCreateView or after onDestroyView, where the Kotlin synthetic
 * property gives null; nothing is cached.
 */
val Fragment.loginFormComponent: SCLoginFormComponent get() = requireView().findViewById(ViewIds.loginFormComponent)
val Fragment.textButtonComponent: SCTextButtonComponent get() = requireView().findViewById(ViewIds.textButtonComponent)
val Fragment.signUpButton: MaterialButton get() = requireView().findViewById(ViewIds.signUpButton)
val Fragment.title: TextView get() = requireView().findViewById(ViewIds.title)
val Fragment.subtitle: TextView get() = requireView().findViewById(ViewIds.subtitle)
