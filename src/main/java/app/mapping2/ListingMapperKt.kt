/*
 * Copies API job data onto a mutable Listing entity. populateFromListing first runs
 * populateFromOffer for the fields shared with a plain job listing, then sets the detail-only
 * fields. The parse helpers turn API strings into enums with a fallback. Labels are stored as one
 * comma-joined string, which parseLabels splits back into a list.
 */
package app.mapping2

import com.stepstone.base.api.JobListing
import com.stepstone.base.api.JobDetails
import com.stepstone.base.db.model.ApplyMethod
import com.stepstone.base.db.model.Listing
import com.stepstone.base.db.model.DisplayMode

fun Listing.populateFromListing(listingApi: JobDetails) {
    // Runs first so the shared fields are set; JobDetails is accepted here as a JobListing.
    populateFromOffer(listingApi)
    shortUrl = listingApi.shortUrl
    content = listingApi.content
    latitude = listingApi.latitude
    longitude = listingApi.longitude
    sectorType = listingApi.sectorType
    applyUrl = listingApi.applyUrl
    // A missing or unrecognised apply type string maps to ApplyMethod.OTHER rather than failing.
    applyType = parseApplyType(listingApi.applyType)
    companyId = listingApi.companyId
    zipAndRegion = listingApi.zipAndRegion
    jobCategory = listingApi.jobCategory
    customerType = listingApi.customerType
    listingPerformance = listingApi.listingPerformance
}

fun Listing.populateFromOffer(offerApi: JobListing) {
    serverId = offerApi.id
    title = offerApi.title
    companyName = offerApi.companyName
    companyLogoUrl = offerApi.companyLogoUrl
    dateExpire = offerApi.dateExpire
    datePosted = offerApi.datePosted
    dateOriginal = offerApi.dateOriginal
    url = offerApi.url
    sector = offerApi.sector
    location = offerApi.location
    salary = offerApi.salary
    employmentType = offerApi.employmentType
    type = parseListingType(offerApi.type)
    jobCountryCode = offerApi.jobCountry
    source = offerApi.sourceSiteId
    listingLabels = formatLabels(offerApi.listingLabels)
}

/**
 * Matching is exact and case-sensitive, so "native" yields OTHER just as an unknown string does.
 */
fun parseApplyType(applyTypeFromApi: String?): ApplyMethod {
    return when (applyTypeFromApi) {
        "Native" -> ApplyMethod.NATIVE
        "External" -> ApplyMethod.EXTERNAL
        "AtsiPartial" -> ApplyMethod.ATSI_PARTIAL
        "Atsi" -> ApplyMethod.ATSI
        "InternalOffline" -> ApplyMethod.INTERNAL_OFFLINE
        "Internal" -> ApplyMethod.INTERNAL
        "Direct" -> ApplyMethod.DIRECT
        "InternalBrowser" -> ApplyMethod.INTERNAL_BROWSER
        else -> ApplyMethod.OTHER
    }
}

/**
 * Matching is exact and case-sensitive: null, "default" or any unknown string yields DEFAULT, and
 * only "Blad" gives BLAD.
 */
fun parseListingType(listingTypeFromApi: String?): DisplayMode {
    return when (listingTypeFromApi) {
        "Default" -> DisplayMode.DEFAULT
        "Blad" -> DisplayMode.BLAD
        else -> DisplayMode.DEFAULT
    }
}

// An empty label list is stored as null
fun formatLabels(listingLabels: List<String>): String? {
    // For ["a", "b"] this gives "a,b".
    return listingLabels.takeIf { it.isNotEmpty() }?.joinToString(",")
}

/**
 * Splits on commas, so "a,b" gives ["a", "b"]; null, which formatLabels stores for an empty list,
 * comes back as an empty list.
 */
fun parseLabels(listingLabels: String?): List<String> {
    return listingLabels?.split(",") ?: emptyList()
}
