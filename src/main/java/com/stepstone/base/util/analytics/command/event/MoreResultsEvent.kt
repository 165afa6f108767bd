/*
 * Reports that another page of results was loaded, branching on resultListScreenType for both
 * Adobe and SSA. In SEARCH mode, Adobe tags a result-list position and SSA gets a SEARCH_VIEW
 * event. In DISCOVER mode, Adobe tags a discover-tab position and SSA gets
 * RECOMMENDER_LISTINGS_DISPLAYED. Any other SearchMode value sends nothing to either reporter,
 * since neither if chain has an else.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.eventsreporter.model.EventType
import com.stepstone.eventsreporter.model.ViewType
import search.tracking2.SearchMode

class MoreResultsEvent(
    application: Application,
    private val loadedPagePosition: Int,
    private val listingIds: Array<String>,
    private val resultListScreenType: SearchMode
) : AnalyticsReporter(application) {

    /**
     * Both Adobe helpers send the same "More Results" action and differ only in the position
     * suffix: loadedPagePosition 2 gives "2_DiscoverTab" here and "2_resultList" in the search
     * helper below.
     */
    private fun trackDiscoverMoreResults(adobeAnalyticsReporter: AdobeAnalyticsReporter) {

        val eventSpecificData = mutableMapOf<String, String>("search.listposition" to "${loadedPagePosition}_DiscoverTab")
        adobeAnalyticsReporter.trackAction("More Results", eventSpecificData)
    }

    private fun trackSearchMoreResults(adobeAnalyticsReporter: AdobeAnalyticsReporter) {

        val eventSpecificData = mutableMapOf<String, String>("search.listposition" to "${loadedPagePosition}_resultList")
        adobeAnalyticsReporter.trackAction("More Results", eventSpecificData)
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {

        if (resultListScreenType == SearchMode.SEARCH) {
            trackSearchMoreResults(adobeAnalyticsReporter)
        } else if (resultListScreenType == SearchMode.DISCOVER) {
            trackDiscoverMoreResults(adobeAnalyticsReporter)
        }
    }

    /**
     * listingIds goes unchanged to sendListingsViewEvent; the discover view uses EventType.NONE
     * and the search view uses EventType.SEARCH.
     */
    private fun sendRecommenderDisplayed(ssaReporter: SCSSAReporter) {
        ssaReporter.sendListingsViewEvent(EventType.NONE, ViewType.RECOMMENDER_LISTINGS_DISPLAYED, listingIds)
    }

    private fun sendSearchViewed(ssaReporter: SCSSAReporter) {
        ssaReporter.sendListingsViewEvent(EventType.SEARCH, ViewType.SEARCH_VIEW, listingIds)
    }

    override fun reportSSA(ssaReporter: SCSSAReporter) {
        if (resultListScreenType == SearchMode.SEARCH) {
            sendSearchViewed(ssaReporter)
        } else if (resultListScreenType == SearchMode.DISCOVER) {
            sendRecommenderDisplayed(ssaReporter)
        }
    }
}
