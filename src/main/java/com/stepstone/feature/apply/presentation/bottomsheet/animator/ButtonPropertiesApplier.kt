/*
 * Stateless helpers set a MaterialButton's icon, text and enabled state, and its parent's width,
 * translation and visibility. Every parent helper casts button.parent to View.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.button.MaterialButton

object ButtonPropertiesApplier {

    fun setIconResource(
        button: MaterialButton,
        iconRes: Int
    ) {
        // A resource id of 0 clears the icon instead of loading a drawable.
        button.icon = if (iconRes != 0) AppCompatResources.getDrawable(button.context, iconRes)
        else null
    }

    /**
     * Sums the parent's top and bottom margins, the button's min height and the button's own
     * margins, counting missing MarginLayoutParams as 0; for example, 8 + 8 + 48 + 4 + 4 gives
     * 72f.
     */
    fun measureVerticalSpace(button: MaterialButton): Float {
        return (button.parent as View).let { parent ->
            // top and bottom margins from parent, view's min height and margins
            val contentHeight = listOf(
                (parent.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
                (parent.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                button.minHeight,
                (button.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0,
                (button.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            ).sum()

            contentHeight.toFloat()
        }
    }

    /**
     * This writes into the parent's existing layout params object instead of assigning a new one.
     */
    fun setParentWidth(
        button: MaterialButton,
        width: Int
    ) {
        (button.parent as View).layoutParams.width = width
    }

    fun setParentTranslationY(
        button: MaterialButton,
        translationY: Float
    ) {
        (button.parent as View).translationY = translationY
    }

    fun disable(button: MaterialButton) {
        button.isEnabled = false
    }

    fun enable(button: MaterialButton) {
        button.isEnabled = true
    }

    fun showParent(button: MaterialButton) {
        (button.parent as View).visibility = View.VISIBLE
    }

    fun setButtonText(
        button: MaterialButton,
        text: String
    ) {
        button.text = text
    }
}
