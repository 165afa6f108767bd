/*
 * Holds one job listing as serializable data along with flags derived from its fields. The flags
 * at 53, 56 and 59 are fixed when the object is built, so isExpired does not change as time
 * passes. isApplied is read from the mutable applyStatus on each access, so it follows later
 * reassignment.
 */
package app.model

import java.io.Serializable
import java.util.Calendar
import java.util.TimeZone

/**
 * Latitude and longitude default to 0.0, not null.
 */
data class ListingModel(
    val serverId: String = "",
    val countryCode: String? = null,
    var localId: String? = null,
    val title: String? = null,
    val companyName: String? = null,
    val companyLogoUrl: String? = null,
    val datePosted: String? = null,
    val dateExpire: String? = null,
    val dateOriginal: String? = null,
    val url: String? = null,
    val location: String? = null,
    val salary: String? = null,
    val shortUrl: String? = null,
    val content: String? = null,
    val latitude: Double? = 0.0,
    val longitude: Double? = 0.0,
    val sectorType: String? = null,
    var isUpToDate: Boolean? = false,
    val wasSeen: Boolean? = false,
    var applyStatus: ApplyStatusModel? = null,
    val applyUrl: String? = null,
    val applyType: ApplyType? = null,
    val favourite: SCFavouriteModel? = null,
    val sector: String? = null,
    val languageCode: String? = null,
    val companyId: Long? = null,
    val zipAndRegion: String? = null,
    val jobCategory: String? = null,
    val employmentType: String? = null,
    val type: ListingViewMode? = null,
    val sourceSiteId: String? = null,
    val jobCountryCode: String? = null,
    val customerType: String? = null,
    val listingPerformance: Double? = null,
    val salaryDetails: SalaryDetailsModel? = null,
    val listingLabels: List<String> = emptyList(),
    val integrationStatus: String? = null,
    val recruiterContact: ContactPerson? = null
) : Serializable {

    // Computed once at construction time
    val areListingDetailsKnown: Boolean =
        content != null && content.isNotEmpty() && applyType != null

    /**
     * A missing favourite or status counts as not saved, as do the DELETING and DELETION_FAILED
     * states.
     */
    val isSaved: Boolean =
        favourite?.status != null && favourite.status != SyncStatus.DELETING && favourite.status != SyncStatus.DELETION_FAILED

    /**
     * dateExpire must be a numeric string, because toLong throws on anything else during
     * construction. It is read as epoch milliseconds, and "0" always counts as expired.
     */
    val isExpired: Boolean =
        dateExpire != null && (dateExpire == "0" || dateExpire.toLong() < Calendar.getInstance(TimeZone.getTimeZone("GMT")).timeInMillis)

    /**
     * Checks only presence and non-blank text. The dates are never parsed.
     */
    val areListingDatesValid: Boolean =
        dateOriginal != null && !dateOriginal.isBlank() && datePosted != null && !datePosted.isBlank() && dateExpire != null && !dateExpire.isBlank()

    val isApplied: Boolean
        get() = applyStatus?.dateApplied != null
}
