/*
 * Turns a SimplifiedTime into a localized text label by choosing a plural string resource for its
 * unit. It reads the strings from the injected Application's resources.
 */
package com.stepstone.base.util.simplifiedtime

import android.app.Application

import toothpick.InjectConstructor

@InjectConstructor
class SimplifiedTimeLabelProvider(private val context: Application) {
    /**
     * The `when` has no else branch, so adding a new constant to wd.TimeUnit will not compile
     * until a branch for it is written here.
     */
    fun formatLabel(simplifiedTime: wd.SimplifiedTime): String {
        return when (simplifiedTime.timeUnit) {
            // The quantity is passed twice. The first argument picks the plural form, such as one
            // or other, and the second fills the format placeholder in the chosen string.
            wd.TimeUnit.MINUTES -> context.resources.getQuantityString(
                app.resources6.PluralResources.dateLabel_minutes,
                simplifiedTime.quantity,
                simplifiedTime.quantity
            )
            wd.TimeUnit.HOURS -> context.resources.getQuantityString(
                app.resources6.PluralResources.dateLabel_hours,
                simplifiedTime.quantity,
                simplifiedTime.quantity
            )
            wd.TimeUnit.DAYS -> context.resources.getQuantityString(
                app.resources6.PluralResources.dateLabel_days,
                simplifiedTime.quantity,
                simplifiedTime.quantity
            )
            wd.TimeUnit.WEEKS -> context.resources.getQuantityString(
                app.resources6.PluralResources.dateLabel_weeks,
                simplifiedTime.quantity,
                simplifiedTime.quantity
            )
            wd.TimeUnit.MONTHS -> context.resources.getQuantityString(
                app.resources6.PluralResources.dateLabel_months,
                simplifiedTime.quantity,
                simplifiedTime.quantity
            )
            wd.TimeUnit.YEARS -> context.resources.getQuantityString(
                app.resources6.PluralResources.dateLabel_years,
                simplifiedTime.quantity,
                simplifiedTime.quantity
            )
            // ERROR, which the converter produces for negative durations, gives an empty label
            // instead of a plural string.
            wd.TimeUnit.ERROR -> ""
        }
    }
}
