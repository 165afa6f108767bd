package wc

import app.model.ListingModel
import app.model.SearchCriteriaModel
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import search.tracking.SearchAndListingTrackingInfo
import s7.SortingOption

/**
 * Navigation entry points from a job list; tracking info goes along with every move.
 */
interface JobListingNavigator {

    fun openJob(listingModel: ListingModel, searchAndListingTrackingInfo: SearchAndListingTrackingInfo)

    fun showResults(sCSearchCriteria: SearchCriteriaModel)

    /**
     * A null sortingOption opens search with no sorting set.
     */
    fun openSearch(sortingOption: SortingOption?, listingModel: ListingModel, searchAndListingTrackingInfo: SearchAndListingTrackingInfo)

    fun openListing(listingModel: ListingModel, searchAndListingTrackingInfo: SearchAndListingTrackingInfo, entryPoint: SCListingScreenEntryPoint)
}
