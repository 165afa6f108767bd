/*
 * Turns listing dates and apply information into the fixed English labels sent with listing
 * tracking. getListingStatusLabel asks SCListingDateCalculator whether a listing is expired,
 * expiring or active, then builds a label of the matching kind. Some expiry and posted labels also
 * depend on whether the current user has a non-blank first name. getApplyTypeLabel and
 * getApplyStatusLabel map apply data to label strings, falling back to "unknown" or to a
 * pending/original label. Numbers are formatted with Locale.UK so the digits do not change with
 * the device locale.
 */
package com.stepstone.base.util.analytics.command.event.util

import app.model.ApplyStatusModel
import app.model.ApplyType
import com.stepstone.base.data.mapper.ApplyStatusMapper
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.util.SCListingDateCalculator
import com.stepstone.base.util.SCUserProvider
import java.util.Locale
import javax.inject.Inject

class SCListingTrackingParamsResolver @Inject constructor(
    private val listingMapper: ListingMapper,
    private val applyStatusMapper: ApplyStatusMapper,
    private val listingDateCalculator: SCListingDateCalculator,
    private val userProvider: SCUserProvider
) {

    /**
     * Branch order decides the result: 0 days with a named user gives "Expires today with Name", 0
     * without one gives "Expires today", 2 gives "Expires in 2 days", and 4 or a negative value
     * falls through to "Expires soon".
     */
    private fun getExpiryLabel(daysLeftToExpire: Int): String = when {
        daysLeftToExpire == 0 && !userProvider.getUser()?.firstName.isNullOrBlank() ->
            "Expires today with Name"
        daysLeftToExpire == 0 -> "Expires today"
        daysLeftToExpire == 1 -> "Expires tomorrow"
        daysLeftToExpire == 2 || daysLeftToExpire == 3 ->
            String.format(Locale.UK, "Expires in %d days", daysLeftToExpire)
        else -> "Expires soon"
    }

    /**
     * isNewListing is checked before isListingReposted, so a listing for which both are true is
     * labelled "Posted Today". With both false, 5 gives "Posted 5 days ago" and 0 gives "Posted 0
     * days ago".
     */
    private fun getPostedLabel(passedDays: Int, isNewListing: Boolean, isListingReposted: Boolean) = when {
        isNewListing && !userProvider.getUser()?.firstName.isNullOrBlank() -> "Posted Today with name"
        isNewListing -> "Posted Today"
        isListingReposted -> "Reposted Today"
        passedDays == 1 -> "Posted Yesterday"
        else -> String.format(Locale.UK, "Posted %d days ago", passedDays)
    }

    /**
     * Only exactly 0 days gets its own label; every other value, including a negative one, gives
     * "Offer expired".
     */
    private fun getExpiredLabel(daysSinceExpired: Int) = when (daysSinceExpired) {
        0 -> "Expired Today"
        else -> "Offer expired"
    }

    /**
     * true gives "pending" and false gives "original".
     */
    private fun getPendingLabel(shouldTrackAsPendingForMissingApplyStatusAndNotOriginal: Boolean) =
        if (shouldTrackAsPendingForMissingApplyStatusAndNotOriginal) {
            "pending"
        } else {
            "original"
        }

    /**
     * A null applyType, or any type not listed here, falls to "unknown".
     */
    fun getApplyTypeLabel(applyType: ApplyType?): String = when (applyType) {
        ApplyType.INTERNAL, ApplyType.INTERNAL_OFFLINE, ApplyType.INTERNAL_BROWSER ->
            "internal application form"
        ApplyType.DIRECT, ApplyType.EXTERNAL -> "external application form"
        ApplyType.NATIVE -> "native application form"
        ApplyType.ATSI_PARTIAL -> "atsi_partial"
        ApplyType.ATSI -> "atsi_full"
        else -> "unknown"
    }

    /**
     * Only a null status or a null state reaches the pending/original fallback; a state not listed
     * below gives an empty string, because let then returns a non-null value. With the default
     * flag, a missing status gives "original".
     */
    fun getApplyStatusLabel(applyStatus: ApplyStatusModel?, forcePendingForMissingApplyStatus: Boolean = false) =
        applyStatus?.state?.let {
            when (it) {
                "PENDING", "PENDING_WAITING_FOR_CV" -> "pending"
                "FINISHED" -> "alreadyapplied"
                else -> ""
            }
        } ?: getPendingLabel(forcePendingForMissingApplyStatus)

    /**
     * Expiry is checked before expiring, so an expired listing never gets an "Expires ..." label.
     */
    fun getListingStatusLabel(dateOriginal: Long, datePosted: Long, dateExpire: Long): String {
        return when {
            // listing is expired
            listingDateCalculator.isExpired(dateExpire) -> {
                // Only a result of 0 changes the label; any other day count collapses to "Offer
                // expired".
                val expirationOfferLabel = getExpiredLabel(
                    listingDateCalculator.getRemainingDaysInRange(dateExpire, datePosted)
                )
                expirationOfferLabel
            }
            // listing is expiring
            listingDateCalculator.isExpiring(dateExpire, datePosted) -> {
                val offerExpiryLabel = getExpiryLabel(listingDateCalculator.getDaysUntilExpiry(dateExpire))
                offerExpiryLabel
            }
            // listing is active
            else -> {
                // The calculator's answers map to getPostedLabel by position: isOriginalDateInPast
                // fills isNewListing and isPostedBeforeToday fills isListingReposted.
                val offerPostedLabel = getPostedLabel(
                    listingDateCalculator.getDaysSincePosted(datePosted),
                    listingDateCalculator.isOriginalDateInPast(dateOriginal),
                    listingDateCalculator.isPostedBeforeToday(datePosted)
                )
                offerPostedLabel
            }
        }
    }

    companion object
}
