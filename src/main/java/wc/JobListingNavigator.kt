/*
 * Navigation contract for the job listing flow: opening a job or a listing with tracking info,
 * showing results for search criteria, and opening search.
 */
package wc

import app.model.ListingModel
import app.model.SCSearchCriteriaModel
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import search.tracking.SCSearchAndListingTrackingInfo
import sorting.SortingOption

interface JobListingNavigator {

    fun openJob(listingModel: ListingModel, searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo)

    fun showResults(sCSearchCriteria: SCSearchCriteriaModel)

    /**
     * sortingOption is nullable, so callers may open search without a chosen sort while still
     * passing the listing and its tracking info.
     */
    fun openSearch(sortingOption: SortingOption?, listingModel: ListingModel, searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo)

    fun openListing(listingModel: ListingModel, searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo, entryPoint: SCListingScreenEntryPoint)
}
