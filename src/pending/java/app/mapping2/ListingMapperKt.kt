package app.mapping2

import com.stepstone.base.api.JobListing
import com.stepstone.base.api.ListingApi
import com.stepstone.base.db.model.ApplyType
import com.stepstone.base.db.model.Listing
import com.stepstone.base.db.model.ListingType

/**
 * Calls populateFromOffer first so the shared offer fields are set before the listing-only fields;
 * any field both touch ends with the listing value.
 */
fun Listing.populateFromListing(listingApi: ListingApi) {
    populateFromOffer(listingApi)
    shortUrl = listingApi.shortUrl
    content = listingApi.content
    latitude = listingApi.latitude
    longitude = listingApi.longitude
    sectorType = listingApi.sectorType
    applyUrl = listingApi.applyUrl
    // A missing or unrecognised apply type string maps to ApplyType.OTHER rather than failing.
    applyType = toApplyType(listingApi.applyType)
    companyId = listingApi.companyId
    zipAndRegion = listingApi.zipAndRegion
    jobCategory = listingApi.jobCategory
    customerType = listingApi.customerType
    listingPerformance = listingApi.listingPerformance
}

/**
 * Overwrites every mapped field, including with null, so an earlier value never survives a null
 * from the offer.
 */
fun Listing.populateFromOffer(offerApi: JobListing) {
    id = offerApi.id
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
    // Only "Blad" yields BLAD; null and any unknown string fall back to DEFAULT, the same as
    // "Default".
    type = toListingType(offerApi.type)
    jobCountryCode = offerApi.jobCountry
    source = offerApi.sourceSiteId
    // An empty label list is stored as null rather than an empty string.
    listingLabels = joinLabels(offerApi.listingLabels)
}

private fun toApplyType(applyTypeFromApi: String?): ApplyType {
    return when (applyTypeFromApi) {
        "Native" -> ApplyType.NATIVE
        "External" -> ApplyType.EXTERNAL
        "AtsiPartial" -> ApplyType.ATSI_PARTIAL
        "Atsi" -> ApplyType.ATSI
        "InternalOffline" -> ApplyType.INTERNAL_OFFLINE
        "Internal" -> ApplyType.INTERNAL
        "Direct" -> ApplyType.DIRECT
        "InternalBrowser" -> ApplyType.INTERNAL_BROWSER
        else -> ApplyType.OTHER
    }
}

private fun toListingType(listingTypeFromApi: String?): ListingType {
    return when (listingTypeFromApi) {
        "Default" -> ListingType.DEFAULT
        "Blad" -> ListingType.BLAD
        else -> ListingType.DEFAULT
    }
}

// An empty label list is stored as null
private fun joinLabels(listingLabels: List<String>): String? {
    // Labels are joined with commas, so ["a", "b"] becomes "a,b"; a label that itself holds a
    // comma would split apart on the way back.
    return listingLabels.takeIf { it.isNotEmpty() }?.joinToString(",")
}

private fun splitLabels(listingLabels: String?): List<String> {
    // Null gives an empty list; an empty string gives a list holding one empty label.
    return listingLabels?.split(",") ?: emptyList()
}
