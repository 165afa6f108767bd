/*
 * Applies tablet layout tweaks to the apply bottom sheet from visual adjustments read out of the
 * fragment's arguments: a peek height on the sheet and a left margin on its parent container, each
 * applied only when its value is positive.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.configuration

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.bundle.getBottomSheetVisualAdjustments
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import javax.inject.Singleton

@Singleton
class ApplyViewModifierToTabletDevices {
    fun applyTabletLayout(fragment: Fragment, applyBottomSheetView: ApplyBottomSheetComponent) {
        // Nothing changes when the fragment has no arguments or they yield no adjustments.
        val bottomSheetVisualAdjustments =
            fragment.arguments?.getBottomSheetVisualAdjustments() ?: return

        with(bottomSheetVisualAdjustments) {
            if (peekHeight > 0) {
                applyBottomSheetView.setPeekHeight(peekHeight)
            }

            if (leftMargin > 0) {
                // The left margin is applied to the bottom sheet's parent container.
                val bottomSheetContainer = applyBottomSheetView.parent as View
                (bottomSheetContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    // this@with selects the adjustments' value over the params' own leftMargin,
                    // and the params are set back on the container so the change takes effect.
                    leftMargin = this@with.leftMargin
                }.also { bottomSheetContainer.layoutParams = it }
            }
        }
    }
}
