/*
 * Starts screens from the saved jobs list on the host SCActivity. Both listing paths map the
 * OfferModel with SCListingModelMapper and build the intent with ListingScreenIntentFactory. They
 * differ only in the entry point they pass, SavedJobs or the CompleteApplication call to action.
 * Login is started for a result, so its outcome comes back to the activity's onActivityResult.
 */
package com.stepstone.feature.myjobs.presentation.navigation

import app.model.OfferModel
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import search.tracking.SCSearchAndListingTrackingInfo
import app.scope2.ScreenScope
import javax.inject.Singleton
import navigation.ListingScreenIntentFactory
import navigation.LoginScreenIntentFactory
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class SCSavedJobsNavigator(
    private val activity: SCActivity,
    private val listingScreenIntentFactory: ListingScreenIntentFactory,
    private val loginScreenIntentFactory: LoginScreenIntentFactory,
    private val listingMapper: SCListingModelMapper
) {

    /**
     * trackingInfo may be null and is handed to the intent factory unchanged, together with the
     * listing id and the mapped listing.
     */
    fun openSavedJobListing(selectedListing: OfferModel, trackingInfo: SCSearchAndListingTrackingInfo?) {
        val listingEntryPoint = SCListingScreenEntryPoint.SavedJobs
        val intent =
            listingScreenIntentFactory.createListingIntent(selectedListing.id, listingMapper.toListing(selectedListing), trackingInfo, listingEntryPoint)
        activity.startActivity(intent)
    }

    /**
     * Delegates to the private flow, which opens the same listing screen but with the
     * CompleteApplication call-to-action entry point instead of SavedJobs.
     */
    fun openCompleteApplication(selectedListing: OfferModel, trackingInfo: SCSearchAndListingTrackingInfo?) {
        startCompleteApplicationFlow(selectedListing, trackingInfo)
    }

    fun openLoginFlow(entryPoint: SCLoginFlowEntryPoint) {
        // The host activity must match request code 3 when the login result returns.
        activity.startActivityForResult(loginScreenIntentFactory.createLoginFlowIntent(entryPoint), 3)
    }

    private fun startCompleteApplicationFlow(selectedListing: OfferModel, trackingInfo: SCSearchAndListingTrackingInfo?) {
        val ctaResultListingEntryPoint = SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
        val intent =
            listingScreenIntentFactory.createListingIntent(selectedListing.id, listingMapper.toListing(selectedListing), trackingInfo, ctaResultListingEntryPoint)
        activity.startActivity(intent)
    }
}
