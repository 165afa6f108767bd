/*
 * Reports similar-listing recommendations shown for a source listing, on either the apply
 * confirmation screen or the listing details screen. recommenderType selects both the Adobe action
 * and the SSA event, so the two reports describe the same screen. Result counts and the similar
 * listing ids go unchanged to SCSSAReporter together with sourceListingId.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.eventsreporter.model.EventType

class SimilarListingsRecommenderEvent(
    application: Application,
    private val sourceListingId: String,
    private val numberOfResults: Int,
    private val numberOfResultsRequested: Int,
    private val similarListingIds: Array<Int>,
    private val recommenderType: RecommenderScreen
) : AnalyticsReporter(application) {

    /**
     * Both Adobe helpers send recommender.view = "1" and differ only in the action name:
     * "Recommender Viewed" for the apply confirmation screen and "Listing recommendations seen"
     * for listing details.
     */
    private fun trackRecommenderViewed(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val eventSpecificData = mutableMapOf("recommender.view" to "1")
        adobeAnalyticsReporter.trackAction("Recommender Viewed", eventSpecificData)
    }

    private fun trackListingRecommendationsSeen(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val eventSpecificData = mutableMapOf<String, String>("recommender.view" to "1")
        adobeAnalyticsReporter.trackAction("Listing recommendations seen", eventSpecificData)
    }

    /**
     * The apply confirmation screen is sent as EventType.APPLY_CLICKED with
     * "mobileapp:applyconfirmation", and the details screen as RECOMMENDATIONS_DISPLAYED with
     * "mobileapp:listingdetails". Both pass "listing" as the fourth argument.
     */
    private fun sendApplyClicked(ssaReporter: SCSSAReporter) {
        ssaReporter.sendSimilarListingsEvent(EventType.APPLY_CLICKED, sourceListingId, "mobileapp:applyconfirmation", "listing", numberOfResults, numberOfResultsRequested, similarListingIds)
    }

    private fun sendRecommendationsDisplayed(ssaReporter: SCSSAReporter) {
        ssaReporter.sendSimilarListingsEvent(EventType.RECOMMENDATIONS_DISPLAYED, sourceListingId, "mobileapp:listingdetails", "listing", numberOfResults, numberOfResultsRequested, similarListingIds)
    }

    /**
     * Uses the same screen-to-branch mapping as reportSSA below. A new RecommenderScreen value
     * would need a branch in both when blocks, because the empty else sends nothing for it.
     */
    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        when (recommenderType) {
            RecommenderScreen.APPLY_CONFIRMATION_SCREEN -> {
                trackRecommenderViewed(adobeAnalyticsReporter)
            }
            RecommenderScreen.LISTING_DETAILS_SCREEN -> {
                trackListingRecommendationsSeen(adobeAnalyticsReporter)
            }
            else -> { }
        }
    }

    override fun reportSSA(ssaReporter: SCSSAReporter) {
        when (recommenderType) {
            RecommenderScreen.APPLY_CONFIRMATION_SCREEN -> {
                sendApplyClicked(ssaReporter)
            }
            RecommenderScreen.LISTING_DETAILS_SCREEN -> {
                sendRecommendationsDisplayed(ssaReporter)
            }
            else -> { }
        }
    }

    enum class RecommenderScreen {
        APPLY_CONFIRMATION_SCREEN,
        LISTING_DETAILS_SCREEN
    }
}
