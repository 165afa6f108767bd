/*
 * Handles navigation out of the apply success screen. Two methods open a listing screen for an
 * offer and differ only in the entry point they pass to the intent factory; a third swaps in the
 * recommendations fragment. Each offer goes through the listing mapper before its intent is built.
 * The injected activity starts both intents and supplies the fragment manager.
 */
package com.stepstone.feature.apply.presentation.success.navigator

import navigation.ListingScreenIntentFactory
import app.model.OfferModel
import app.scope2.ScreenScope
import app.res.ViewIds
import search.tracking.SCSearchAndListingTrackingInfo

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.feature.apply.presentation.success.view.SCApplyNowSuccessRecommenderFragment
import com.stepstone.feature.apply.presentation.success.view.transitions.ApplySuccessTransitionUtil

import javax.inject.Singleton

import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class ApplySuccessNavigator(
    private val activity: SCActivity,
    private val fragmentUtil: SCFragmentUtil,
    private val listingScreenIntentFactory: ListingScreenIntentFactory,
    private val transitionUtil: ApplySuccessTransitionUtil,
    private val listingMapper: SCListingModelMapper,
) {
    fun openRecommendation(listing: OfferModel, params: SCSearchAndListingTrackingInfo) {
        // This path tags the listing screen with the Recommendation entry point;
        // openCompleteApplication differs only in using CompleteApplication.
        val intent = listingScreenIntentFactory.createListingIntent(
            listing.id,
            listingMapper.toListing(listing),
            params,
            SCListingScreenEntryPoint.Recommendation
        )
        activity.startActivity(intent)
    }

    fun openCompleteApplication(listing: OfferModel, params: SCSearchAndListingTrackingInfo) {
        val intent = listingScreenIntentFactory.createListingIntent(
            listing.id,
            listingMapper.toListing(listing),
            params,
            SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication
        )
        activity.startActivity(intent)
    }

    fun showRecommendations(
        recommendations: ArrayList<OfferModel>,
        listingServerId: String
    ) {
        // let returns whatever applyTransition returns, and that result, not the bare newInstance
        // fragment, is what gets placed in the container.
        val fragment = SCApplyNowSuccessRecommenderFragment.newInstance(recommendations, listingServerId).let {
            transitionUtil.applyTransition(it)
        }
        // Replaces whatever the success container holds with the recommender fragment, using the
        // activity's support fragment manager.
        fragmentUtil.replaceFragment(
            activity.supportFragmentManager,
            fragment,
            ViewIds.sc_activity_apply_now_success_container,
            false
        )
    }
}
