/*
 * Formats an Int as currency, by default in the German locale with zero fraction digits.
 */
package app.ui.binding

import java.text.NumberFormat
import java.util.Locale

fun Int.toCurrency(maxDigits: Int = 0, locale: Locale = Locale.GERMANY) =
    NumberFormat.getCurrencyInstance(locale).apply {
        maximumFractionDigits = maxDigits
    }.format(this)
