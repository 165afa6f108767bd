/*
 * Builds the date caption for a listing header. The caption is an expired message, a countdown
 * when fewer than four days remain, or otherwise a relative age from SimplifiedTimeConverter and
 * SimplifiedTimeLabelProvider. Branches are tested in order, so expiry wins over the countdown and
 * the countdown wins over the age text.
 */
package com.stepstone.base.util

import android.app.Application
import app.resources10.StringResources
import com.stepstone.base.util.simplifiedtime.SimplifiedTimeConverter
import com.stepstone.base.util.simplifiedtime.SimplifiedTimeLabelProvider
import toothpick.InjectConstructor

@InjectConstructor
class ListingDateLabelProvider(
        private val application: Application,
        private val listingDateCalculator: SCListingDateCalculator,
        private val dateLabelProvider: SimplifiedTimeLabelProvider,
        private val dateLabelConverter: SimplifiedTimeConverter
) {
    fun getLabel(postedDate: Long, expirationDate: Long): String {
        return when {
            listingDateCalculator.isExpired(expirationDate) ->
                getExpiredLabel(listingDateCalculator.getRemainingDaysInRange(expirationDate, postedDate))
            isExpiringSoon(expirationDate) ->
                getExpiresLabel(listingDateCalculator.getDaysUntilExpiry(expirationDate))
            else -> getSimplifiedLabel(listingDateCalculator.getAgeInMillis(postedDate))
        }
    }

    /**
     * The threshold of 4 must match getExpiresLabel, which handles only 0 to 3 and throws for any
     * other value.
     */
    private fun isExpiringSoon(expirationDate: Long) =
            listingDateCalculator.getDaysUntilExpiry(expirationDate) < 4

    private fun getSimplifiedLabel(millisSincePosted: Long): String {
        val simplifiedTime = dateLabelConverter.toSimplifiedTime(millisSincePosted)
        return dateLabelProvider.formatLabel(simplifiedTime)
    }

    private fun getExpiredLabel(daysSinceExpired: Int): String {
        // A count of 0 from getRemainingDaysInRange gives the expired-today text; every other
        // count gives the generic expired text.
        return when (daysSinceExpired) {
            0 -> application.getString(StringResources.listing_header_date_label_expired_today)
            else -> application.getString(StringResources.listing_header_date_label_offer_expired)
        }
    }

    private fun getExpiresLabel(toExpireDays: Int) =
            when (toExpireDays) {
                0 -> application.getString(StringResources.listing_header_date_label_expires_today)
                1 -> application.getString(StringResources.listing_header_date_label_expires_tomorrow)
                // For example, 3 days left passes 3 as the format argument to the n-days string.
                2, 3 -> application.getString(StringResources.listing_header_date_label_expires_in_n_days, toExpireDays)
                else -> throw IllegalStateException("Days to expiration day should be less than 4")
            }
}
