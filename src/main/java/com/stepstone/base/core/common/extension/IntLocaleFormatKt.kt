/*
 * Formats an Int with locale grouping, e.g. 1234567 gives "1,234,567" in Locale.US.
 */
package com.stepstone.base.core.common.extension

import java.text.NumberFormat
import java.util.Locale

fun Int.formatWithLocale(locale: Locale = Locale.getDefault()): String = NumberFormat
    .getInstance(locale)
    .format(this)


fun Int.increment(): Int {
    return plus(1)
}
