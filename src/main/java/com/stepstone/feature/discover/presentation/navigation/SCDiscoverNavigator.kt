/*
 * Opens the listing screen for an offer picked on the discover screen, either to view it or to
 * complete an application. Both methods build the intent the same way, from the offer's id, its
 * tracking info and the listing mapped by the listing mapper, and differ only in the entry point
 * passed along.
 */
package com.stepstone.feature.discover.presentation.navigation

import android.content.Intent
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import javax.inject.Singleton
import navigation.ListingScreenIntentFactory
import app.scope2.ScreenScope
import app.selectedoffer.SelectedOfferItemModel
import toothpick.InjectConstructor

@ScreenScope
@InjectConstructor
@Singleton
class SCDiscoverNavigator(
    private val activity: SCActivity,
    private val listingScreenIntentFactory: ListingScreenIntentFactory,
    private val listingMapper: SCListingModelMapper
) {

    fun navigateToListing(model: SelectedOfferItemModel) {
        val intent = listingScreenIntentFactory.createListingIntentWithTrackingInfo(
            model.listing.id,
            model.searchAndListingTrackingInfo,
            listingMapper.toListing(model.listing),
            SCListingScreenEntryPoint.Discover
        )
        // Both methods use request code 1, so a result handler cannot tell the two launches apart
        // by code alone.
        activity.startActivityForResult(intent, 1)
    }

    fun navigateToCompleteApplication(model: SelectedOfferItemModel) {
        val intent = listingScreenIntentFactory.createListingIntentWithTrackingInfo(
            model.listing.id,
            model.searchAndListingTrackingInfo,
            listingMapper.toListing(model.listing),
            SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
        )
        activity.startActivityForResult(intent, 1)
    }

}
