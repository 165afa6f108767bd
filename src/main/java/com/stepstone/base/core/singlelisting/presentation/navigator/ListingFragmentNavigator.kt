/*
 * Turns listing-screen actions into Activity launches from the injected activity. Two paths map an
 * OfferModel through SCListingModelMapper and start the listing screen with tracking info and an
 * entry point. One path starts the login flow for a result, and one opens a map only when Play
 * Services are usable. The class holds no state beyond its injected collaborators, so its methods
 * can be called in any order.
 */
package com.stepstone.base.core.singlelisting.presentation.navigator

import android.app.Activity
import com.google.android.gms.common.ConnectionResult
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.presentation.map.view.SCMapActivity
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability
import app.model.OfferModel
import navigation.ListingScreenIntentFactory
import navigation.LoginScreenIntentFactory
import app.scope2.ScreenScope
import search.tracking.SCSearchAndListingTrackingInfo
import javax.inject.Singleton
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class ListingFragmentNavigator(
    private val activity: Activity,
    private val googleApiAvailability: SCGoogleApiAvailability,
    private val listingScreenIntentFactory: ListingScreenIntentFactory,
    private val loginIntentFactory: LoginScreenIntentFactory,
    private val listingMapper: SCListingModelMapper
) {

    /**
     * Passes both the offer's id and the mapped listing to the intent factory. Only the entry
     * point, Recommendation, differs from openCompleteApplication.
     */
    fun openRecommendation(listing: OfferModel, params: SCSearchAndListingTrackingInfo) {
        activity.startActivity(listingScreenIntentFactory.createListingIntent(listing.id, listingMapper.toListing(listing), params, SCListingScreenEntryPoint.Recommendation))
    }

    /**
     * Builds the intent the same way as openRecommendation but tags it with the
     * CompleteApplication call-to-action entry point, so the listing screen can tell the two
     * launches apart.
     */
    fun openCompleteApplication(listing: OfferModel, params: SCSearchAndListingTrackingInfo) {
        activity.startActivity(listingScreenIntentFactory.createListingIntent(listing.id, listingMapper.toListing(listing), params, SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication))
    }

    /**
     * Started for a result, so the caller-chosen requestCode comes back with the login outcome and
     * a result handler can recognise this launch.
     */
    fun openSalaryLogin(requestCode: Int) {
        activity.startActivityForResult(loginIntentFactory.createLoginFlowIntent(SCLoginFlowEntryPoint.LoginWithSocialButtons.ShowSalaryFromListing), requestCode)
    }

    fun openMap(latitude: Double, longitude: Double) {
        // Any availability value other than ConnectionResult.SUCCESS skips the map and hands the
        // activity to showErrorDialogIfNeeded instead, so the map Activity is never started
        // without Play Services.
        if (googleApiAvailability.playServicesAvailability == ConnectionResult.SUCCESS) {
            activity.startActivity(SCMapActivity.MapIntentFactory.newIntent(activity, latitude, longitude))
        } else {
            googleApiAvailability.showErrorDialogIfNeeded(activity)
        }
    }

}
