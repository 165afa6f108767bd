/*
 * Opens a search result's listing screen from a fragment. It passes every argument unchanged to
 * ListingScreenIntentFactory.createSearchListingIntent and starts the returned intent for a
 * result.
 */
package com.stepstone.base.presentation.searchresult

import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.db.SearchKind
import com.stepstone.base.db.model.SCAbstractSearch
import navigation.ListingScreenIntentFactory
import app.model.ListingModel
import app.scope2.ScreenScope
import sorting.SortingOption
import toothpick.InjectConstructor
import search.tracking.SCSearchAndListingTrackingInfo

@ScreenScope
@InjectConstructor
class SearchResultNavigator(private val listingScreenIntentFactory: ListingScreenIntentFactory) {

    /**
     * The nullable arguments are forwarded as they are. Handling null is left to the intent
     * factory.
     */
    fun openListing(
        fragment: SCFragment,
        listingServerId: String,
        payload: Any?,
        searchKind: SearchKind?,
        sortingOption: SortingOption?,
        position: Long,
        listing: ListingModel?,
        search: SCAbstractSearch?,
        trackingInfo: SCSearchAndListingTrackingInfo?,
        point: SCScreenEntryPoint?
    ) {
        // Because the fragment's startActivityForResult is used, the result comes back to that
        // fragment's onActivityResult with request code 1.
        fragment.startActivityForResult(listingScreenIntentFactory.createSearchListingIntent(
            listingServerId,
            payload,
            searchKind,
            sortingOption,
            position,
            listing,
            search,
            trackingInfo,
            point
        ), 1)
    }

}
