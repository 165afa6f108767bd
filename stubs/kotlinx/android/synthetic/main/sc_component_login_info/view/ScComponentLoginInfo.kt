// Stands in for the Kotlin Android Extensions synthetic view properties of layout sc_component_login_info
// (kotlinx.android.synthetic; its served compiler plugin refuses to run, see README): each property looks its view up under the receiver view.
package kotlinx.android.synthetic.main.sc_component_login_info.view

import android.view.View
import android.widget.TextView
import app.resources.ViewIds

/**
 * Throws if absent; the synthetic property gives null.
 */
val View.title: TextView get() = findViewById(ViewIds.title)
val View.subtitle: TextView get() = findViewById(ViewIds.subtitle)
