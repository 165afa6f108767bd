/*
 * Drives the apply button and bottom sheet of an ApplyNativeFragment between an expanded and a
 * shrunk set of button properties, both computed once from the listing's apply details. Each
 * expand or shrink reinstalls move transitions on the fragment, runs the caller's sheet action and
 * applies the matching look. Expanding also releases the postponed enter transition. When that
 * transition ends, the text animates to the shrunk text, the icon is swapped and, once the text
 * animation finishes, the button is enabled or disabled to match the shrunk properties. An exit
 * shared-element callback resets the shrunk look and collapses the sheet, then unregisters itself.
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
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyNativeFragment

class ApplyNativeAnimator(
    applyButtonConfig: ApplyButtonConfig,
    resourcesRepository: SCResourcesRepository,
    applyBottomSheetViewAnimator: ButtonAnimationController,
    applyTypeDetails: SCApplyTypeDetails,
    applyScreenType: ApplyScreenType,
    buttonPropertiesApplier: ButtonPropertiesApplier,
    buttonPropertiesAnimator: ButtonTransitionAnimator
) {

    private val resources = resourcesRepository
    private val bottomSheetViewAnimator = applyBottomSheetViewAnimator
    private val buttonPropertiesApplier = buttonPropertiesApplier
    private val buttonPropertiesAnimator = buttonPropertiesAnimator

    /**
     * Expanded look: depends on apply type and status. It falls back to the config's button text
     * and passes isEnabled as whether the result is known.
     */
    private val expandButtonProperties = applyButtonConfig.getApplyButtonPropertiesForType(
        applyStatus = applyTypeDetails.listing.applyStatus,
        applyType = applyTypeDetails.listing.applyType,
        defaultText = resourcesRepository.getString(applyButtonConfig.getApplyButtonTextRes()),
        isApplicationResultKnown = applyTypeDetails.isEnabled
    )

    /**
     * Shrunk look: depends on status alone and falls back to the screen type's bottom-sheet text.
     * Its isEnabled flag decides the button state after the text animation.
     */
    private val shrinkButtonProperties = applyButtonConfig.getApplyButtonProperties(
        applyStatus = applyTypeDetails.listing.applyStatus,
        defaultText = resourcesRepository.getString(applyScreenType.bottomSheetApplyButtonText)
    )

    /**
     * Assigning both transitions replaces any set by an earlier call, so repeated expand or shrink
     * calls do not pile up listeners.
     */
    private fun setupSharedElementTransitions(fragment: ApplyNativeFragment) {
        val context = fragment.requireContext()

        fragment.sharedElementEnterTransition = inflateMoveTransition(context).addListener(
        object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                // The shrink duration is used here because the text is moving toward its shrunk
                // value.
                val duration =
                    resources.getIntegerResource(IntegerIds.bottom_sheet_shrink_button_animation_duration)
                buttonPropertiesAnimator.animateText(
                    button = fragment.requireView().findViewById(ViewIds.applyButton),
                    endText = shrinkButtonProperties.text,
                    duration = duration.toLong()
                ) {
                    // Runs only after the text animation completes, so the button keeps its
                    // current enabled state while the text changes. requireView throws if the view
                    // has been destroyed by then.
                    applyButtonState(
                        fragment.requireView().findViewById(ViewIds.applyButton),
                        shrinkButtonProperties.isEnabled
                    )
                }
                // Called right after starting the text animation, so the icon switches before the
                // text finishes.
                buttonPropertiesApplier.setIconResource(
                    button = fragment.requireView().findViewById(ViewIds.applyButton),
                    iconRes = shrinkButtonProperties.icon
                )
            }

        })

        val context2 = fragment.requireContext()
        fragment.sharedElementReturnTransition = inflateMoveTransition(context2)
    }

    /**
     * Maps the Boolean onto the applier's separate enable and disable calls: true enables the
     * button, false disables it.
     */
    private fun applyButtonState(button: MaterialButton, enabled: Boolean) = with(buttonPropertiesApplier) {
        if (enabled) enable(button)
        else disable(button)
    }

    fun animateExpand(fragment: ApplyNativeFragment, executeOnFinished: () -> Unit) {
        val duration =
            resources.getIntegerResource(IntegerIds.bottom_sheet_expand_button_animation_duration)
        // The controller receives lazy lookups rather than views. The sheet lookup requires a
        // view, while a missing button just gives null.
        bottomSheetViewAnimator.animateApplyButton(
            { fragment.requireView().findViewById(ViewIds.applyBottomSheetView) },
            { fragment.view?.findViewById(ViewIds.applyButton) },
            executeOnFinished,
            expandButtonProperties,
            duration.toLong()
        )
    }

    fun expandBottomSheet(fragment: ApplyNativeFragment, bottomSheetExpandAction: () -> Unit) {
        setupSharedElementTransitions(fragment)
        bottomSheetExpandAction()
        // The expanded look is applied before the postponed enter transition starts, so the end
        // listener later animates from it to the shrunk text.
        buttonPropertiesApplier.applyProperties(
            fragment.requireView().findViewById(ViewIds.applyButton),
            expandButtonProperties
        )
        // Releases the enter transition the fragment postponed; shrinkBottomSheet never does this.
        fragment.startPostponedEnterTransition()
    }

    /**
     * The caller's action runs first, then the shrunk look is applied directly, without any text
     * animation.
     */
    fun shrinkBottomSheet(fragment: ApplyNativeFragment, bottomSheetExpandAction: () -> Unit) {
        setupSharedElementTransitions(fragment)
        bottomSheetExpandAction()
        buttonPropertiesApplier.applyProperties(
            fragment.requireView().findViewById(ViewIds.applyButton),
            shrinkButtonProperties
        )
    }

    fun installExitCallback(fragment: ApplyNativeFragment) {
        fragment.setExitSharedElementCallback(object : SharedElementCallback() {
            // Puts the button back into its shrunk state once, then removes this callback.
            private fun restoreButtonState(fragment: ApplyNativeFragment, animator: ApplyNativeAnimator) {
                // The callback unregisters only if the button exists; otherwise it stays and
                // retries on the next mapping.
                if (fragment.view?.findViewById<View>(ViewIds.applyButton) != null) {
                    animator.buttonPropertiesApplier.applyProperties(
                        fragment.requireView().findViewById(ViewIds.applyButton),
                        animator.shrinkButtonProperties
                    )
                    (fragment.view?.findViewById<ApplyBottomSheetComponent>(ViewIds.applyBottomSheetView))?.collapseAndThen {}
                    fragment.setExitSharedElementCallback(null)
                }
            }

            override fun onMapSharedElements(names: MutableList<String>?, sharedElements: MutableMap<String, View>?) {
                super.onMapSharedElements(names, sharedElements)
                val applyBottomSheetView = fragment.view?.findViewById<ApplyBottomSheetComponent>(ViewIds.applyBottomSheetView)
                // Defers the restore with post until the current mapping callback has returned.
                // Without a sheet view, nothing is scheduled.
                applyBottomSheetView?.post {
                    restoreButtonState(fragment, this@ApplyNativeAnimator)
                }
            }
        })
    }
}
