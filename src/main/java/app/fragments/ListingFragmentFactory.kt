/*
 * Contract for building a listing Fragment from a server id, an optional entry point, a
 * preselected listing and tracking info, plus an auto-apply flag.
 */
package app.fragments

import androidx.fragment.app.Fragment
import app.model.ListingModel
import search.tracking.SCSearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint

interface ListingFragmentFactory {

    fun createFragment(
        listingServerId: String,
        entryPoint: SCScreenEntryPoint?,
        selectedListing: ListingModel?,
        shouldApplyAutomaticallyIfPossible: Boolean,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?
    ): Fragment
}
