/*
 * Drives the apply bottom sheet's animations for the screening questions fragment. The apply
 * button's properties are worked out once, from the listing's apply status and type, and become
 * the starting point handed to ButtonAnimationController when the button expands.
 * prepareSharedElementTransition slides the sheet's layouts, sets a move transition as the shared
 * element enter transition, and posts the start of the fragment's postponed enter transition.
 * setBottomSheetHeight resizes the sheet and then goes back.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator

import android.view.View
import app.res.IntegerIds
import app.res.ViewIds
import com.google.android.material.button.MaterialButton
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.ui.utils.extensions.inflateMoveTransition
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import com.stepstone.feature.apply.presentation.bottomsheet.view.fragment.ApplyScreeningQuestionsFragment

class ApplyScreeningQuestionsAnimator(
    applyButtonConfig: ApplyButtonConfig,
    private val resourcesRepository: SCResourcesRepository,
    private val applyBottomSheetViewAnimator: ButtonAnimationController,
    applyTypeDetails: SCApplyTypeDetails
) {
    /**
     * Read once, when the animator is built, so later apply status changes on the listing do not
     * reach these properties. The default text is the string resource the config names.
     */
    private val applyButtonProperties = applyButtonConfig.getApplyButtonPropertiesForType(
        applyStatus = applyTypeDetails.listing.applyStatus,
        applyType = applyTypeDetails.listing.applyType,
        defaultText = resourcesRepository.getString(applyButtonConfig.getApplyButtonTextRes()),
        isApplicationResultKnown = applyTypeDetails.isEnabled
    )

    fun startExpandAnimation(
        fragment: ApplyScreeningQuestionsFragment,
        executeOnFinished: () -> Unit
    ) {
        // Read from an integer resource and widened to Long for the animator.
        val duration = resourcesRepository
            .getIntegerResource(IntegerIds.bottom_sheet_expand_button_animation_duration)
            .toLong()

        // The sheet and the button are passed as lambdas, so the controller looks them up when it
        // needs them. The sheet lookup uses requireView and throws if the fragment has no view,
        // while the button lookup gives null in that case.
        applyBottomSheetViewAnimator.animateApplyButton(
            bottomSheet = {
                fragment.requireView().findViewById<ApplyBottomSheetComponent>(ViewIds.applyBottomSheetView)
            },
            applyButton = {
                fragment.view?.findViewById<MaterialButton>(ViewIds.applyButton)
            },
            executeOnFinished = executeOnFinished,
            startButtonProperties = applyButtonProperties,
            animationTime = duration
        )
    }

    fun prepareSharedElementTransition(fragment: ApplyScreeningQuestionsFragment) {
        val applyBottomSheetView = fragment.requireView().findViewById<ApplyBottomSheetComponent>(
            ViewIds.applyBottomSheetView
        )
        applyBottomSheetView.slideLayouts()

        fragment.sharedElementEnterTransition =
            inflateMoveTransition(fragment.requireContext())

        // Posting to the sheet's view puts the transition start behind the work already queued for
        // that view, after the layout changes requested above.
        fragment.requireView().findViewById<ApplyBottomSheetComponent>(
            ViewIds.applyBottomSheetView
        ).post {
            fragment.startPostponedEnterTransition()
        }
    }

    fun setBottomSheetHeight(fragment: ApplyScreeningQuestionsFragment, height: Int) {
        // Despite its name, this variable holds the bottom sheet view (applyBottomSheetView), not
        // the button.
        val applyButtonView = fragment.requireView().findViewById<View>(ViewIds.applyBottomSheetView)
        with(applyButtonView) {
            val params = layoutParams
            params.height = height
            // The new height is applied by reassigning layoutParams. Changing the field alone does
            // not request a new layout.
            layoutParams = params
        }
        // Goes back once the height is set. Does nothing when the fragment has no activity.
        fragment.activity?.onBackPressed()
    }
}
