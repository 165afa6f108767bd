/*
 * Plays the apply button's return animation. The bottom sheet collapses first, and then the button
 * text changes to the given text. Only when that transition ends is the icon set and the caller's
 * callback run.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator

import com.google.android.material.button.MaterialButton
import com.stepstone.feature.apply.presentation.bottomsheet.view.component.ApplyBottomSheetComponent
import ui.ApplyButtonProperties

class ButtonAnimationController(
    private val buttonPropertiesApplier: ButtonPropertiesApplier,
    private val buttonPropertiesAnimator: ButtonTransitionAnimator
) {

    /**
     * Views are passed as lambdas so they are looked up when each step runs; if the button is gone
     * after the collapse, no text animation starts and executeOnFinished is never called.
     */
    fun animateApplyButton(
        bottomSheet: () -> ApplyBottomSheetComponent,
        applyButton: () -> MaterialButton?,
        executeOnFinished: () -> Unit,
        startButtonProperties: ApplyButtonProperties,
        animationTime: Long
    ) {
        val setButtonText = {
            applyButton()?.let { button ->
                buttonPropertiesApplier.setIconResource(button, startButtonProperties.icon)
            }
            executeOnFinished()
        }
        bottomSheet().collapseAndThen {
            applyButton()?.let { button ->
                buttonPropertiesAnimator.animateText(button, startButtonProperties.text, animationTime, setButtonText)
            }
        }
    }
}
