/*
 * Animates the apply button and bottom sheet for an ApplyWebViewFragment, choosing behaviour from
 * the apply type details and the screen type. Full and compact button states are resolved at
 * construction. Both enter paths install shared-element transitions, run the caller's expand
 * action, lift the button's parent on INTERNAL screens and then apply a state. When the enter
 * transition ends, the button shrinks to the compact text, half width and compact icon, unless the
 * details are SCWebApplyTypeDetails.Internal. expandBottomSheet grows the button back only for
 * External details and otherwise just slides the layouts.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import app.res.IntegerIds
import app.res.ViewIds
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.ui.utils.extensions.inflateMoveTransition
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyWebViewFragment
import ui.ApplyButtonProperties

class ApplyStatus(
    applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    private val applyTypeDetails: SCApplyTypeDetails,
    private val applyScreenType: ApplyScreenType,
    private val buttonPropertiesApplier: ButtonPropertiesApplier,
    private val buttonPropertiesAnimator: ButtonTransitionAnimator
) {

    private val fullButtonState: ApplyButtonProperties =
        applyButtonConfig.getApplyButtonPropertiesForType(
            applyTypeDetails.listing.applyStatus,
            applyTypeDetails.listing.applyType,
            resourcesRepository.getString(applyButtonConfig.getApplyButtonTextRes()),
            applyTypeDetails.isEnabled
        )

    private val compactButtonState =
        applyButtonConfig.getApplyButtonProperties(
            applyTypeDetails.listing.applyStatus,
            resourcesRepository.getString(applyScreenType.bottomSheetApplyButtonText)
        )

    private fun shrinkButton(
        button: MaterialButton,
        view: View
    ) {
        // Only Internal details skip the shrink; External and any other details shrink.
        if (applyTypeDetails is SCWebApplyTypeDetails.Internal) return

        val animationTime = resourcesRepository
            .getIntegerResource(IntegerIds.bottom_sheet_shrink_button_animation_duration)
            .toLong()
        buttonPropertiesAnimator.animateText(button, compactButtonState.text, animationTime)
        // The target is half the layout width using integer division, so a 1081 px layout gives
        // 540 px.
        buttonPropertiesAnimator.animateWidth(
            button,
            view.width / 2,
            compactButtonState.isEnabled,
            animationTime
        )
        buttonPropertiesApplier.setIconResource(button, compactButtonState.icon)
    }

    private fun expandButton(
        button: MaterialButton,
        component: ApplyBottomSheetComponent,
        executeOnFinished: () -> Unit
    ) {
        val animationTime = resourcesRepository.getIntegerResource(
            IntegerIds.bottom_sheet_expand_button_animation_duration
        ).toLong()

        // The width grows to the whole bottom sheet width, but the enabled flag comes from the
        // compact state, not the full one.
        buttonPropertiesAnimator.animateWidth(
            button = button,
            width = component.width,
            enabled = compactButtonState.isEnabled,
            duration = animationTime
        )

        // run uses the result of slideLayouts as its receiver, so the text and icon change to the
        // full state starts only after slideLayouts returns.
        component.slideLayouts().run {
            buttonPropertiesAnimator.animateText(
                button = button,
                endText = fullButtonState.text,
                duration = animationTime,
                doOnEnd = executeOnFinished
            )

            buttonPropertiesApplier.setIconResource(button, fullButtonState.icon)
        }
    }

    private fun expandComponent(
        component: ApplyBottomSheetComponent,
        executeOnFinished: () -> Unit
    ) {
        // The caller's callback runs right after slideLayouts returns, with no button animation.
        component.slideLayouts().run { executeOnFinished() }
    }

    private fun setupSharedElementTransitions(fragment: ApplyWebViewFragment) {
        fragment.sharedElementEnterTransition = fragment.requireContext().inflateMoveTransition().addListener(object : TransitionListenerAdapter() {
            override fun onTransitionEnd(transition: Transition) {
                // Both lookups assert non-null, so the fragment's view must still exist when the
                // transition ends.
                val button = fragment.view?.findViewById<MaterialButton>(ViewIds.applyButton)!!
                val view = fragment.view?.findViewById<View>(ViewIds.applyButtonLayout)!!

                shrinkButton(button, view)
            }
        })
        fragment.sharedElementReturnTransition = fragment.requireContext().inflateMoveTransition()
    }

    private fun prepareInternalButton(button: MaterialButton) {
        if (applyScreenType == ApplyScreenType.INTERNAL) {
            // The parent moves down by its own measured vertical space, for example 72 px, before
            // the full state is applied.
            buttonPropertiesApplier.setParentTranslationY(button, buttonPropertiesApplier.measureVerticalSpace(button))
        }
    }

    fun expandBottomSheet(
        fragment: ApplyWebViewFragment,
        executeOnFinished: () -> Unit
    ) = when (applyTypeDetails is SCWebApplyTypeDetails.External) {
        true -> {
            val button = fragment.view?.findViewById<MaterialButton>(ViewIds.applyButton)!!
            val component = fragment.view?.findViewById<ApplyBottomSheetComponent>(ViewIds.applyBottomSheetView)!!

            expandButton(button, component, executeOnFinished)
        }
        else -> {
            val component = fragment.view?.findViewById<ApplyBottomSheetComponent>(ViewIds.applyBottomSheetView)!!
            expandComponent(component, executeOnFinished)
        }
    }

    fun startInternalEnter(
        fragment: ApplyWebViewFragment,
        bottomSheetExpandAction: () -> Unit
    ) {
        setupSharedElementTransitions(fragment)

        bottomSheetExpandAction()

        prepareInternalButton(fragment.view?.findViewById(ViewIds.applyButton)!!)
        val button = fragment.view?.findViewById<MaterialButton>(ViewIds.applyButton)!!
        buttonPropertiesApplier.applyProperties(button, fullButtonState)

        fragment.startPostponedEnterTransition()
    }

    /**
     * Unlike startInternalEnter, this applies the compact state, does not start the postponed
     * enter transition, and defers the width change to a pre-draw pass.
     */
    fun animateEnterWithPreDraw(
        fragment: ApplyWebViewFragment,
        bottomSheetExpandAction: () -> Unit
    ) {
        setupSharedElementTransitions(fragment)

        bottomSheetExpandAction()

        prepareInternalButton(fragment.view?.findViewById(ViewIds.applyButton)!!)
        val button = fragment.view?.findViewById<MaterialButton>(ViewIds.applyButton)!!
        buttonPropertiesApplier.applyProperties(button, compactButtonState)
        val parentLayout = fragment.view?.findViewById<View>(ViewIds.applyFragmentParentLayout)

        // Sets the parent width once the layout is ready to get the correct layout params.
        OneShotPreDrawListener.add(
            parentLayout!!,
            Runnable { animateAfterLayout(fragment) }
        )
    }

    /**
     * This runs once, just before the next draw, so the coordinator has been laid out; a width of
     * 720 px gives the button's parent 360 px.
     */
    private fun animateAfterLayout(fragment: ApplyWebViewFragment) {
        val button = fragment.view?.findViewById<MaterialButton>(ViewIds.applyButton)!!
        val parentLayout = fragment.view?.findViewById<CoordinatorLayout>(ViewIds.applyFragmentParentLayout)!!
        buttonPropertiesApplier.setParentWidth(button, parentLayout.width / 2)
    }
}
