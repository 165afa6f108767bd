/*
 * Finds the host Activity by the implementer's kind. A Fragment uses requireActivity, which throws
 * while the fragment is detached. A View walks its context chain. Any other implementer throws.
 */
package app.mvp

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.Fragment

/**
 * A screen part that states drive; it gives the states the activity that hosts it.
 */
interface HeaderComponent {

    /**
     * A fragment gives its activity, a view the activity its context wraps.
     */
    fun provideActivity(): Activity = when (this) {
        is Fragment -> requireActivity()
        is View -> {
            var context = this.context
            // Unwraps ContextWrapper layers until it finds an Activity. For example, a view
            // inflated with a ContextThemeWrapper around the activity reaches the activity in one
            // step.
            while (context !is Activity && context is ContextWrapper) context = context.baseContext
            // If the chain ends at a context that is not an Activity, this cast throws
            // ClassCastException.
            context as Activity
        }
        else -> throw IllegalStateException("$this has no activity")
    }
}
