/*
 * Runs the enter and exit animation of the ATSI fragment's apply button and bottom sheet, both
 * found in the fragment's view by id. setupTransitions sets the start position and the enter
 * transition, and animateFragmentEnd collapses the sheet before leaving; both need the fragment
 * view to exist.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator

import android.view.View
import app.res.ViewIds
import com.google.android.material.button.MaterialButton
import com.stepstone.base.core.ui.utils.extensions.inflateMoveTransition
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyAtsiFragment

class AtsiTransitionHelper(
        private val buttonPropertiesApplier: ButtonPropertiesApplier
) {
    fun animateFragmentEnd(fragment: ApplyAtsiFragment, executeOnEnd: () -> Unit) {
        // The button lookup may come up empty here, but the sheet lookup below may not: a null
        // view throws there.
        fragment.view?.findViewById<MaterialButton>(ViewIds.applyButton)?.let(buttonPropertiesApplier::showParent)
        fragment.view!!.findViewById<ApplyBottomSheetComponent>(ViewIds.applyBottomSheetView).collapseAndThen(executeOnEnd)
    }

    fun setupTransitions(fragment: ApplyAtsiFragment) {
        // Offsets the button's parent by the vertical space measured for the button; the casts
        // throw if the view is missing.
        buttonPropertiesApplier.setParentTranslationY(
                button = fragment.view?.findViewById<View>(ViewIds.applyButton) as MaterialButton,
                translationY = buttonPropertiesApplier.measureVerticalSpace(
                        fragment.view?.findViewById<View>(ViewIds.applyButton) as MaterialButton
                )
        )
        (fragment.view?.findViewById<View>(ViewIds.applyBottomSheetView) as ApplyBottomSheetComponent).slideLayouts()
        fragment.sharedElementEnterTransition = fragment.requireContext().inflateMoveTransition()
        // Posting to the sheet starts the postponed enter transition only after the sheet's queued
        // work, so the slid layouts are in place first.
        fragment.view!!.findViewById<ApplyBottomSheetComponent>(ViewIds.applyBottomSheetView).post {
            fragment.startPostponedEnterTransition()
        }
    }
}
