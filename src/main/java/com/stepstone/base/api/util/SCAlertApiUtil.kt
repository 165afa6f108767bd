/*
 * Lowercases with the root locale, so "TWICE_A_DAY" gives "twice_a_day" whatever the device
 * locale.
 */
package com.stepstone.base.api.util

import java.util.Locale
import javax.inject.Inject

/**
 * Turns an alert's API frequency name (e.g. "TWICE_A_DAY") into the value the trackers report.
 */
class SCAlertApiUtil @Inject constructor() {

    fun getFrequencyValue(frequency: String): String = frequency.lowercase(Locale.ROOT)
}
