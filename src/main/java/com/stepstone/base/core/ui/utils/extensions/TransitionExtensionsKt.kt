/*
 * Animates visibility changes with a fade by starting a delayed transition on the parent before
 * the change, and inflates the platform move transition.
 */
package com.stepstone.base.core.ui.utils.extensions

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionInflater
import androidx.transition.TransitionManager

private fun ViewGroup.applyFadeTransition(duration: Long) {
    val transition = Fade().apply { setDuration(duration) }
    beginTransition(transition)
}

/**
 * The parent must be a ViewGroup or the cast throws. Show defaults to 300 ms, while hide needs an
 * explicit duration.
 */
fun View.showWithFade(duration: Long = 300) {
    (parent as ViewGroup).applyFadeTransition(duration)
    visibility = View.VISIBLE
}

fun View.hideWithFade(duration: Long) {
    (parent as ViewGroup).applyFadeTransition(duration)
    visibility = View.GONE
}

fun moveTransition(context: Context): Transition =
    TransitionInflater.from(context)
            .inflateTransition(android.R.transition.move)

private fun ViewGroup.beginTransition(transition: Transition) {
    TransitionManager.beginDelayedTransition(this, transition)
}
