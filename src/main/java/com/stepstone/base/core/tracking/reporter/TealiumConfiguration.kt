/*
 * Maps the ListingData logoUrl code to a fixed offset, which TealiumGlobalParamsAppender feeds
 * into the user hash. Any code not listed gives Long.MIN_VALUE.
 */
package com.stepstone.base.core.tracking.reporter

import app.listings.ListingData
import javax.inject.Inject

class TealiumConfiguration @Inject constructor(
    private val trackingParamsProvider: ListingData
) {
    val timeZoneOffset: Long
        get() = when (trackingParamsProvider.logoUrl) {
            "be" -> -2L
            "nl" -> -10L
            "de" -> -3L
            "fr" -> -5L
            "at" -> -1L
            else -> Long.MIN_VALUE
        }
}
