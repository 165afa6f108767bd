/*
 * Chooses the call-to-action text and badge color for a job listing from its posted and expiration
 * timestamps, using SCListingDateCalculator for every date check. An expired listing gets neither.
 * A listing with zero days until expiry gets the last-chance text and orange. One for which
 * isPostedBeforeToday holds gets the first-applicant text and lime. Anything else gets null. The
 * text includes the user's first name when that name is present and not blank.
 */
package com.stepstone.base.util

import android.app.Application
import androidx.core.content.ContextCompat
import app.resources10.ColorResources
import app.resources10.StringResources
import toothpick.InjectConstructor

@InjectConstructor
class ListingCtaProvider(
        private val application: Application,
        private val listingDateCalculator: SCListingDateCalculator,
        private val userProvider: SCUserProvider
) {
    fun getLabel(postedDate: Long, expirationDate: Long): String? {
        // Expiry is checked first, so the rules below only see listings that are not expired.
        return if (listingDateCalculator.isExpired(expirationDate)) null
        else {
            val firstName = userProvider.user?.firstName
            if (firstName.isNullOrBlank()) buildStandardMessage(expirationDate, postedDate)
            else buildCustomizedMessage(expirationDate, postedDate)
        }
    }

    private fun buildStandardMessage(expirationDate: Long, postedDate: Long): String? {
        val toExpireDays = listingDateCalculator.getDaysUntilExpiry(expirationDate)
        return when {
            // The zero-days case is tested before the posted check, so a listing matching both
            // gets the last-chance text.
            toExpireDays == 0 -> application.getString(StringResources.listing_last_chance)
            listingDateCalculator.isPostedBeforeToday(postedDate) -> application.getString(StringResources.listing_first_applicant)
            else -> null
        }
    }

    private fun buildCustomizedMessage(expirationDate: Long, postedDate: Long): String? {
        val toExpireDays = listingDateCalculator.getDaysUntilExpiry(expirationDate)
        return when {
            // firstName is read again here; getLabel only routes here after finding it non-blank.
            toExpireDays == 0 ->
                application.getString(
                        StringResources.listing_last_chance_customized, userProvider.user?.firstName
                )
            listingDateCalculator.isPostedBeforeToday(postedDate) ->
                application.getString(
                        StringResources.listing_first_applicant_customized, userProvider.user?.firstName
                )
            else -> null
        }
    }

    /**
     * Follows the same branch order as getLabel, so a color is returned exactly when a label is.
     * Note that this method takes expirationDate first, unlike getLabel.
     */
    fun getBadgeColor(expirationDate: Long, postedDate: Long): Int? {
        return if (listingDateCalculator.isExpired(expirationDate)) null
        else {
            when {
                listingDateCalculator.getDaysUntilExpiry(expirationDate) == 0 -> ContextCompat.getColor(
                        application, ColorResources.sc_web_orange
                )
                listingDateCalculator.isPostedBeforeToday(postedDate) -> ContextCompat.getColor(
                        application, ColorResources.sc_lime
                )

                else -> null
            }
        }
    }
}
