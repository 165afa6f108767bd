/*
 * Shows a chevron whose rotation marks an expanded or collapsed state, turning it either at once
 * or with a 300 ms animation.
 */
package com.stepstone.base.screen.filters.view

import android.content.Context
import android.util.AttributeSet
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import app.resources10.DrawableRes

class SCExpandableItemIndicator @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : androidx.appcompat.widget.AppCompatImageView(context, attrs) {

    fun setExpanded(expanded: Boolean, animated: Boolean) {
        // The image is set again on every call.
        setImageResource(DrawableRes.ic_chevron_down_24dp)

        // Target angle: 0° when expanded, 180° when collapsed.
        val fromRotation = if (expanded) 0f else 180f

        if (animated) {
            animate()
                    .rotation(fromRotation)
                    .setDuration(300)
                    .setInterpolator(FastOutSlowInInterpolator())
                    .start()
        } else {
            rotation = fromRotation
        }
    }

    companion object
}
