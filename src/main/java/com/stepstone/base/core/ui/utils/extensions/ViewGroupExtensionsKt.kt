/*
 * Helpers that suspend, toggle or retime a ViewGroup's LayoutTransition; the toggle and delay
 * helpers do nothing when no transition is set.
 */
package com.stepstone.base.core.ui.utils.extensions

import android.animation.LayoutTransition
import android.view.ViewGroup

inline fun <T : ViewGroup> T.withoutLayoutTransition(block: (T) -> Unit) {
    val transition = layoutTransition
    layoutTransition = null
    block(this)
    layoutTransition = transition
}

fun ViewGroup.disableChangeTransition() =
    layoutTransition?.disableTransitionType(LayoutTransition.CHANGING)

fun ViewGroup.enableChangeTransition() =
    layoutTransition?.enableTransitionType(LayoutTransition.CHANGING)

/**
 * Delays the CHANGE_DISAPPEARING animation by the DISAPPEARING duration, so siblings move only
 * after removed views finish disappearing. resetAppearingDelay sets the delay back to zero.
 */
fun ViewGroup.setAppearingDelay() = layoutTransition?.let {
    it.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, it.getDuration(LayoutTransition.DISAPPEARING))
}

fun ViewGroup.resetAppearingDelay() = layoutTransition?.let {
    it.setStartDelay(LayoutTransition.CHANGE_DISAPPEARING, 0)
}
