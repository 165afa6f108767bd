/*
 * Bottom sheet callback that fades the listed layouts' children and the window background as the
 * sheet slides. When the sheet collapses, it runs the onCollapsed hook and then finishes the
 * activity with its exit transition.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.callbacks

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.stepstone.base.core.ui.utils.extensions.getChildren
import logging.Logger

class ApplySheetCallback(private val activity: Activity,
                         private val layoutsToAnimateSlide: Array<ViewGroup>) : BottomSheetBehavior.BottomSheetCallback() {

    var onCollapsed: () -> Unit = {}

    /**
     * The slide offset is used directly as the alpha, and is scaled to 0–255 for the background
     * drawable; for example, 0.5 gives 127.
     */
    private fun applyAlpha(sheet: View, alpha: Float) {
        layoutsToAnimateSlide.forEach { layout -> layout.getChildren().forEach { it.alpha = alpha } }
        sheet.rootView.background?.alpha = (alpha * 255).toInt()
    }

    /**
     * onCollapsed runs before finishAfterTransition, so the hook can act while the activity is
     * still open.
     */
    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            Logger.log("Apply bottom sheet collapsed.")
            onCollapsed()
            activity.finishAfterTransition()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        applyAlpha(bottomSheet, slideOffset)
    }
}
