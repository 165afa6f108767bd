/*
 * Moves the apply button and bottom sheet of an ApplyLoadingFragment between two looks: an
 * expanded set of button properties and a shrunk one. Both are resolved once, at construction,
 * from the listing's apply status. expandBottomSheet and shrinkBottomSheet first install move
 * transitions, then run the caller's action and apply the matching properties. When the
 * shared-element enter transition ends, the button text animates to the shrunk text and the icon
 * is swapped. installExitCallback restores the shrunk state when the fragment later maps shared
 * elements on exit.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator

import android.view.View
import androidx.core.app.SharedElementCallback
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import app.res.IntegerIds
import app.res.ViewIds
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.ui.utils.extensions.inflateMoveTransition
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyLoadingFragment

class ApplyLoadingAnimator(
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
     * Expanded look: chosen by apply type as well as status. The config's own button text is the
     * fallback, and isEnabled is passed as whether the application result is known.
     */
    private val expandButtonProperties = applyButtonConfig.getApplyButtonPropertiesForType(
        applyStatus = applyTypeDetails.listing.applyStatus,
        applyType = applyTypeDetails.listing.applyType,
        defaultText = resourcesRepository.getString(applyButtonConfig.getApplyButtonTextRes()),
        isApplicationResultKnown = applyTypeDetails.isEnabled
    )

    /**
     * Shrunk look: chosen by status only, with the screen type's bottom-sheet text as the
     * fallback. It is used at the end of the enter transition, by shrinkBottomSheet and by the
     * exit restore.
     */
    private val shrinkButtonProperties = applyButtonConfig.getApplyButtonProperties(
        applyStatus = applyTypeDetails.listing.applyStatus,
        defaultText = resourcesRepository.getString(applyScreenType.bottomSheetApplyButtonText)
    )

    /**
     * Runs on every expand or shrink, so each call replaces both transitions, and the listener
     * attached to the old enter transition, instead of stacking them.
     */
    private fun setupSharedElementTransitions(fragment: ApplyLoadingFragment) {
        val context = fragment.requireContext()

        fragment.sharedElementEnterTransition = inflateMoveTransition(context).addListener(
        object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                // Uses the shrink duration, not the expand one, because this step moves the button
                // to its shrunk text.
                val duration =
                    resources.getIntegerResource(IntegerIds.bottom_sheet_shrink_button_animation_duration)
                // requireView throws if the fragment's view is already gone when the transition
                // ends.
                buttonPropertiesAnimator.animateText(
                    button = fragment.requireView().findViewById(ViewIds.applyButton),
                    endText = shrinkButtonProperties.text,
                    duration = duration.toLong()
                )
                // The icon changes at once, while the text is still animating.
                buttonPropertiesApplier.setIconResource(
                    button = fragment.requireView().findViewById(ViewIds.applyButton),
                    iconRes = shrinkButtonProperties.icon
                )
            }

        })

        val context2 = fragment.requireContext()
        fragment.sharedElementReturnTransition = inflateMoveTransition(context2)
    }

    fun animateExpand(fragment: ApplyLoadingFragment, executeOnFinished: () -> Unit) {
        val duration =
            resources.getIntegerResource(IntegerIds.bottom_sheet_expand_button_animation_duration)
        // Views are passed as lambdas, so the controller looks them up only when it needs them.
        // The sheet lookup throws if there is no view, while the button lookup yields null.
        bottomSheetViewAnimator.animateApplyButton(
            { fragment.requireView().findViewById(ViewIds.applyBottomSheetView) },
            { fragment.view?.findViewById(ViewIds.applyButton) },
            executeOnFinished,
            expandButtonProperties,
            duration.toLong()
        )
    }

    fun expandBottomSheet(fragment: ApplyLoadingFragment, bottomSheetExpandAction: () -> Unit) {
        setupSharedElementTransitions(fragment)
        bottomSheetExpandAction()
        // The expanded properties are in place before the postponed enter transition is released,
        // so the transition begins from the expanded button and its end listener then animates it
        // to the shrunk text.
        buttonPropertiesApplier.applyProperties(
            fragment.requireView().findViewById(ViewIds.applyButton),
            expandButtonProperties
        )
        fragment.startPostponedEnterTransition()
    }

    /**
     * Unlike expandBottomSheet, this does not call startPostponedEnterTransition; the caller's
     * action runs before the shrunk properties are applied.
     */
    fun shrinkBottomSheet(fragment: ApplyLoadingFragment, bottomSheetExpandAction: () -> Unit) {
        setupSharedElementTransitions(fragment)
        bottomSheetExpandAction()
        buttonPropertiesApplier.applyProperties(
            fragment.requireView().findViewById(ViewIds.applyButton),
            shrinkButtonProperties
        )
    }

    fun installExitCallback(fragment: ApplyLoadingFragment) {
        fragment.setExitSharedElementCallback(object : SharedElementCallback() {
            // Puts the button back into its shrunk state once, then removes this callback.
            private fun restoreButtonState(fragment: ApplyLoadingFragment, animator: ApplyLoadingAnimator) {
                // The callback is removed only inside this guard. If the button is missing, it
                // stays installed and tries again on the next mapping.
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
                // Posting defers the restore until the current mapping callback has returned. If
                // the sheet view is missing, nothing is posted and the callback stays.
                applyBottomSheetView?.post {
                    restoreButtonState(fragment, this@ApplyLoadingAnimator)
                }
            }
        })
    }
}
