/*
 * Callbacks for listing events: selection passes optional tracking info and listing identifiers,
 * all nullable, while opening passes only a salary type.
 */
package app.data.session

import app.model.SalaryType
import search.tracking.SCSearchAndListingTrackingInfo

interface ListingActionListener {
    fun onListingSelected(
        trackingInfo: SCSearchAndListingTrackingInfo?,
        listingCategory: String?,
        listingId: String?,
        listingCountryCode: String?,
        listingSource: String?
    )

    fun onListingOpened(salaryType: SalaryType)
}
