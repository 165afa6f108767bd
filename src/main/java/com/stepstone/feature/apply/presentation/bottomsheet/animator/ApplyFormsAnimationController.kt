/*
 * Drives the apply button and bottom sheet animations for an ApplyErrorFragment from two button
 * states, a full one and a compact one, resolved once at construction. The enter paths install
 * shared-element transitions, run the caller's expand action and apply a state to the button. When
 * the enter transition ends, the text animates to the compact label. On exit, setExitCallback
 * resets the button to compact, collapses the sheet and then removes itself. Every method reads
 * views from fragment.view, so that view must exist.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator

import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import app.res.IntegerIds
import app.res.ViewIds
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.ui.utils.extensions.inflateMoveTransition
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyErrorFragment
import ui.ApplyButtonProperties

class ApplyFormsAnimationController(
    applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    private val applyBottomSheetViewAnimator: ButtonAnimationController,
    applyTypeDetails: SCApplyTypeDetails,
    applyScreenType: ApplyScreenType,
    private val buttonPropertiesApplier: ButtonPropertiesApplier,
    private val buttonPropertiesAnimator: ButtonTransitionAnimator
) {

    /**
     * Built from apply status, apply type, the enabled flag and the generic button text; it is the
     * starting state in startFullEnter and expandBottomSheet.
     */
    private val fullButtonState: ApplyButtonProperties =
        applyButtonConfig.getApplyButtonPropertiesForType(
            applyTypeDetails.listing.applyStatus,
            applyTypeDetails.listing.applyType,
            resourcesRepository.getString(applyButtonConfig.getApplyButtonTextRes()),
            applyTypeDetails.isEnabled
        )

    /**
     * Keyed only on apply status, with the label from the screen type's bottom-sheet text.
     */
    private val compactButtonState =
        applyButtonConfig
            .getApplyButtonProperties(
                applyTypeDetails.listing.applyStatus,
                resourcesRepository.getString(applyScreenType.bottomSheetApplyButtonText)
            )

    private fun setupSharedElementTransitions(fragment: ApplyErrorFragment) {
        // The listener runs when the shared-element move finishes, so the label change starts only
        // after the button has moved; the duration is read at that point.
        fragment.sharedElementEnterTransition = fragment.requireContext().inflateMoveTransition().addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                val animationTime = resourcesRepository
                    .getIntegerResource(IntegerIds.bottom_sheet_shrink_button_animation_duration).toLong()
                // If the view or button is gone when the transition ends, the text and icon update
                // is skipped.
                val button = fragment.view?.findViewById<MaterialButton>(ViewIds.applyButton) ?: return
                buttonPropertiesAnimator.animateText(button, compactButtonState.text, animationTime)
                buttonPropertiesApplier.setIconResource(button, compactButtonState.icon)
            }
        })
        // The return transition has no listener, so going back does not trigger the compact text
        // change.
        fragment.sharedElementReturnTransition = fragment.requireContext().inflateMoveTransition()
    }

    fun expandBottomSheet(
        fragment: ApplyErrorFragment,
        executeOnFinished: () -> Unit
    ) {
        val animationTime = resourcesRepository
            .getIntegerResource(IntegerIds.bottom_sheet_expand_button_animation_duration)
            .toLong()

        // Views are passed as lambdas so they are looked up when the animator calls them; only the
        // bottom sheet lookup asserts non-null.
        applyBottomSheetViewAnimator.animateApplyButton(
            bottomSheet = { fragment.view?.findViewById(ViewIds.applyBottomSheetView)!! },
            applyButton = { fragment.view?.findViewById(ViewIds.applyButton) },
            executeOnFinished = executeOnFinished,
            startButtonProperties = fullButtonState,
            animationTime = animationTime
        )
    }

    fun startFullEnter(
        fragment: ApplyErrorFragment,
        bottomSheetExpandAction: () -> Unit
    ) {
        // Transitions are assigned before startPostponedEnterTransition runs below, so the
        // listener sits on the transition that actually plays.
        setupSharedElementTransitions(fragment)
        bottomSheetExpandAction()
        // The cast throws if the view or button is missing.
        val button = fragment.view?.findViewById<View>(ViewIds.applyButton) as MaterialButton
        buttonPropertiesApplier.applyProperties(button, fullButtonState)
        fragment.startPostponedEnterTransition()
    }

    fun startCompactEnter(
        fragment: ApplyErrorFragment,
        bottomSheetExpandAction: () -> Unit
    ) {
        setupSharedElementTransitions(fragment)

        bottomSheetExpandAction()

        val button = fragment.view?.findViewById<View>(ViewIds.applyButton) as MaterialButton

        buttonPropertiesApplier.applyProperties(button, compactButtonState)
    }

    fun setExitCallback(fragment: ApplyErrorFragment) {
        fragment.setExitSharedElementCallback(
            object : SharedElementCallback() {
                // Mapping triggers the reset, which is posted to the bottom sheet view so that it
                // runs after this method returns; if that view is missing, nothing is posted.
                override fun onMapSharedElements(list: MutableList<String>?, map: MutableMap<String, View>?) {
                    super.onMapSharedElements(list, map)
                    val layout = fragment.view?.findViewById<ApplyBottomSheetComponent>(ViewIds.applyBottomSheetView)

                    layout?.post {
                        finishExitTransition(fragment, this@ApplyFormsAnimationController)
                    }
                }
            }
        )
    }

    private fun finishExitTransition(
        fragment: ApplyErrorFragment,
        controller: ApplyFormsAnimationController
    ) {
        // This early return leaves the callback registered.
        fragment.view?.findViewById<View>(ViewIds.applyButton) ?: return

        val button = fragment.view?.findViewById<MaterialButton>(ViewIds.applyButton)!!

        controller.buttonPropertiesApplier.applyProperties(button, controller.compactButtonState)

        fragment.view?.findViewById<ApplyBottomSheetComponent>(ViewIds.applyBottomSheetView)?.collapseAndThen {}

        // Clearing the callback keeps later mappings from repeating this reset.
        fragment.setExitSharedElementCallback(null)
    }
}
