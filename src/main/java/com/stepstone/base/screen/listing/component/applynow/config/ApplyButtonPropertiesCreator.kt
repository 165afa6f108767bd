/*
 * Builds ApplyButtonProperties for three button states. The applied state has a label formatted
 * from the applied date, a tick icon and an enabled state chosen by the caller. The letter state
 * shows the caller's text with a letter icon. The default state sets only the text and leaves
 * every other property at the ApplyButtonProperties defaults.
 */
package com.stepstone.base.screen.listing.component.applynow.config

import app.resources10.DrawableRes
import com.stepstone.base.util.DateFormatter
import toothpick.InjectConstructor
import ui.ApplyButtonProperties

@InjectConstructor
class ApplyButtonPropertiesCreator(private val dateFormatter: DateFormatter) {
    fun createAppliedProperties(dateApplied: Long, enabled: Boolean): ApplyButtonProperties =
        ApplyButtonProperties(
            text = dateFormatter.getAlreadyAppliedLabel(dateApplied, true),
            icon = DrawableRes.ic_tick_success_24dp,
            isEnabled = enabled
        )


    fun createLetterProperties(text: String): ApplyButtonProperties =
        ApplyButtonProperties(
            text = text,
            icon = DrawableRes.ic_letter_24dp,
        )

    fun createDefaultProperties(text: String): ApplyButtonProperties =
        ApplyButtonProperties(
            text = text
        )
}
