/*
 * Holds the display values and visibility flags for one listing, all mutable so one instance can
 * be rebound. bindListing overwrites every value field from the listing, takes the employment-type
 * and sector flags from the ConfigRepository and sets the salary and company-name flags. The
 * defaults ("" for text, "0" for dates, 0.0 for coordinates) last only until the first bind.
 */
package app.listing.view2

import app.model.ListingModel
import repository.ConfigRepository

class ListingViewModel(
    var showCompanyName: Boolean = false,
    var showEmploymentType: Boolean = false,
    var showSector: Boolean = false,
    var showSalary: Boolean = false,
    var companyName: String? = "",
    var employmentType: String? = "",
    var sector: String? = "",
    var salary: String? = "",
    var datePosted: String? = "0",
    var dateExpire: String? = "0",
    var dateOriginal: String? = "0",
    var location: String? = "",
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0
) {

    fun bindListing(listing: ListingModel, configRepository: ConfigRepository) {
        employmentType = listing.employmentType
        salary = listing.salary
        sector = listing.sector
        companyName = listing.companyName
        datePosted = listing.datePosted
        dateExpire = listing.dateExpire
        dateOriginal = listing.dateOriginal
        location = listing.location
        latitude = listing.latitude
        longitude = listing.longitude

        showEmploymentType = configRepository.isEmploymentTypeShown()
        showSector = configRepository.isSectorShown()
        // Every bind sets these two flags to false, whatever the listing or the config holds, so
        // salary and company name stay hidden after any bind.
        showSalary = false
        showCompanyName = false
    }
}
