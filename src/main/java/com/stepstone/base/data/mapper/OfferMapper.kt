/*
 * Converts an API job listing into an OfferModel. Most fields are copied directly and the three
 * dates become Long values. Salary details go through the injected SalaryDetailsMapper, and the
 * listing type string is turned into a ListingViewMode.
 */
package com.stepstone.base.data.mapper

import app.model.OfferModel
import app.model.ListingViewMode
import com.stepstone.base.api.JobListing
import toothpick.InjectConstructor

/**
 * Maps API job listings to domain job offers
 */
@InjectConstructor
class OfferMapper(private val salaryDetailsMapper: SalaryDetailsMapper) {

    /**
     * Only "Blad" gives BLAD. "Default" and any unknown string fall back to DEFAULT, so an
     * unexpected server value is shown in the default layout.
     */
    private fun mapListingType(listingTypeFromApi: String) = when (listingTypeFromApi) {
        "Default" -> ListingViewMode.DEFAULT
        "Blad" -> ListingViewMode.BLAD
        else -> ListingViewMode.DEFAULT
    }

    fun toJobOffer(dataItem: JobListing) = with(dataItem) {
        with(dataItem) {
            OfferModel(
                id = id,
                title = title,
                companyName = companyName,
                companyLogoUrl = companyLogoUrl,
                datePosted = datePosted.toLong(),
                dateExpire = dateExpire.toLong(),
                dateOriginal = dateOriginal.toLong(),
                location = location,
                salary = salary,
                salaryDetailsModel = salaryDetailsMapper.mapSalaryDetails(salaryDetails),
                employmentType = employmentType,
                sector = sector,
                type = mapListingType(type),
                section = section,
                listingLabels = listingLabels
            )
        }
    }
}
