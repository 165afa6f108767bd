/*
 * Sets a button's text, icon and enabled state from ApplyButtonProperties in that order through
 * the applier, all at once with no animation.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.animator

import com.google.android.material.button.MaterialButton
import ui.ApplyButtonProperties

fun ButtonPropertiesApplier.applyProperties(
        button: MaterialButton,
        properties: ApplyButtonProperties
) {
    with(properties) {
        setButtonText(button, text)
        setIconResource(button, icon)
        if (isEnabled) enable(button) else disable(button)
    }
}
