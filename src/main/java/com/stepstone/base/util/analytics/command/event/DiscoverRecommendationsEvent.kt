/*
 * Reports that recommendations were shown, either on the discover tab or for a search with zero
 * results. Adobe always gets a "Recommender Viewed" action with a small map built on each call.
 * For SSA, recommenderType selects one of two similar-listings events. Counts and listing ids go
 * through to SCSSAReporter unchanged.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.eventsreporter.model.EventType

class DiscoverRecommendationsEvent(
    application: Application,
    private val currentPage: String? = null,
    private val numberOfResults: Int,
    private val numberOfResultsRequested: Int,
    private val similarListingIds: Array<Int>,
    private val recommenderType: RecommendationSource
) : AnalyticsReporter(application) {

    /**
     * Rebuilt on every read. recommender.view is always "1", and search.listposition is added only
     * when currentPage is set: currentPage "3" gives "3_DiscoverTab", while null leaves just the
     * one key.
     */
    private val eventSpecificDataForDiscoverTab
        get(): MutableMap<String, String> {
            val discoverTrackData = mutableMapOf("recommender.view" to "1")

            if (currentPage != null) {
                discoverTrackData["search.listposition"] = "${currentPage}_DiscoverTab"
            }

            return discoverTrackData
        }

    /**
     * Zero-result recommendations are sent with EventType.SEARCH and the discover path below with
     * EventType.NONE; both pass null as the second argument and "user" as the fourth.
     */
    private fun sendZeroResults(ssaReporter: SCSSAReporter) {
        ssaReporter.sendSimilarListingsEvent(EventType.SEARCH, null, "mobileapp:zerosearchresults", "user", numberOfResults, numberOfResultsRequested, similarListingIds)
    }

    private fun sendDiscover(ssaReporter: SCSSAReporter) {
        ssaReporter.sendSimilarListingsEvent(EventType.NONE, null, "mobileapp:discover", "user", numberOfResults, numberOfResultsRequested, similarListingIds)
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) = adobeAnalyticsReporter.trackAction("Recommender Viewed", eventSpecificDataForDiscoverTab)

    override fun reportSSA(ssaReporter: SCSSAReporter) {
        when (recommenderType) {
            RecommendationSource.ZERO_RESULTS -> {
                sendZeroResults(ssaReporter)
            }
            RecommendationSource.DISCOVER -> {
                sendDiscover(ssaReporter)
            }
            else -> { }
        }
    }

    enum class RecommendationSource {
        ZERO_RESULTS,
        DISCOVER
    }
}
