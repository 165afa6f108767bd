package app.mapping2

import com.stepstone.base.db.model.AlertFrequency

/**
 * Null, or any frequency not listed here, gives null text.
 */
fun alertFrequencyToText(alertFrequency: AlertFrequency?): String? {
    return when (alertFrequency) {
        AlertFrequency.INSTANTLY -> "INSTANTLY"
        AlertFrequency.ONCE_A_DAY -> "ONCE_A_DAY"
        AlertFrequency.TWICE_A_DAY -> "TWICE_A_DAY"
        else -> null
    }
}
