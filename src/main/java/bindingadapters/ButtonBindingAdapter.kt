/*
 * Data binding calls this only when a layout sets both onClick and buttonEnabled, because
 * BindingAdapter requires all its attributes by default.
 */
package bindingadapters

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Binding adapter for action buttons: the button takes clicks only while it is enabled.
 */
object ButtonBindingAdapter {

    @JvmStatic
    @BindingAdapter("onClick", "buttonEnabled")
    fun setButtonState(button: View, clickListener: View.OnClickListener?, isEnabled: Boolean) {
        button.isEnabled = isEnabled
        button.setOnClickListener(clickListener)
    }
}
