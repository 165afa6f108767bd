/*
 * Tints a view's background drawable with the brand background colour, blending by multiply when
 * the view is selected and drawing the tint over it otherwise.
 */
package com.stepstone.base.common.component

import android.graphics.PorterDuff
import android.view.View
import com.stepstone.base.core.common.os.resolveContextColorAttr
import resources.R

class BackgroundTinter(private val view: View) {
    fun applyTint() {
        // A view without a background is left untouched.
        view.background?.let { background ->
            val context = view.context
            background.setTint(context.resolveContextColorAttr(R.attr.brandBackgroundColor))
            if (view.isSelected) {
                background.setTintMode(PorterDuff.Mode.MULTIPLY)
            } else {
                background.setTintMode(PorterDuff.Mode.SRC_OVER)
            }
        }
    }
}
