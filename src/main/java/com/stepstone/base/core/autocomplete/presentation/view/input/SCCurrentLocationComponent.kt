/*
 * Shows a current-location row whose icon can be animated. startLocationAnimation loads the
 * animation resource and runs it on the icon, and stopLocationAnimation clears it; callers pair
 * the two calls.
 */
package com.stepstone.base.core.autocomplete.presentation.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import app.resources10.AnimationResources as AnimIds
import app.resources10.LayoutIds
import app.drawables.ViewIds

internal class SCCurrentLocationComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    init {
        LayoutInflater.from(context).inflate(LayoutIds.sc_component_current_location, this, true)
    }

    fun startLocationAnimation() {
        // The animation is loaded anew on every call, and starting it replaces any animation
        // already on the icon.
        val animation = AnimationUtils.loadAnimation(context, AnimIds.st_anim_location)
        findViewById<AppCompatImageView>(ViewIds.locationIcon).startAnimation(animation)
    }

    fun stopLocationAnimation() {
        // Clears whatever animation is attached to the icon, whether or not startLocationAnimation
        // ran.
        findViewById<AppCompatImageView>(ViewIds.locationIcon).clearAnimation()
    }
}
