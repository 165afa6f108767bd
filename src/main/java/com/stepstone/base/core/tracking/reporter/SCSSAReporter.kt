/*
 * Turns app-level tracking calls into calls on the SSA events-reporter wrapper. sendSessionEvent
 * builds an EventReporterConfiguration from the injected metadata, three ListingData fields and
 * two fixed limits, then hands it to the wrapper's initialize. Every other method passes its
 * arguments straight to one wrapper report call and returns that call's result. The class holds no
 * mutable state of its own, only its injected collaborators.
 */
package com.stepstone.base.core.tracking.reporter

import app.log.DebugEventLogger
import app.listings.ListingData
import com.stepstone.base.core.tracking.metadata.SCSSAEnvMetadata
import com.stepstone.base.core.tracking.metadata.SCSSAReporterMetadata
import com.stepstone.base.core.tracking.wrapper.SCSSAApiWrapper
import com.stepstone.eventsreporter.model.EventReporterConfiguration
import com.stepstone.eventsreporter.model.EventType
import com.stepstone.eventsreporter.model.ViewType
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCSSAReporter @Inject constructor(
    private val trackingParamsProvider: ListingData,
    private val apiWrapper: SCSSAApiWrapper,
    private val eventReporterMetadata: SCSSAReporterMetadata,
    private val envMetadata: SCSSAEnvMetadata
)  {

    companion object {
        /**
         * Passed as timeWindowSeconds in the reporter configuration.
         */
        private const val BACKEND_DELAY_IN_SEC = 30L
        /**
         * Passed as maxCount in the reporter configuration.
         */
        private const val MAX_NUM_OF_RETRIES_ON_BACKEND = 3
    }

    /**
     * Only builds the configuration and initializes the wrapper with it; no event is reported
     * directly here. The logger is always DebugEventLogger(false).
     */
    fun sendSessionEvent() {
        val config = EventReporterConfiguration(
            envMetadata = envMetadata,
            metadata = eventReporterMetadata,
            appName = trackingParamsProvider.companyName,
            packageName = trackingParamsProvider.url,
            appVersion = trackingParamsProvider.postedDate,
            timeWindowSeconds = BACKEND_DELAY_IN_SEC,
            maxCount = MAX_NUM_OF_RETRIES_ON_BACKEND,
            logger = DebugEventLogger(false)
        )
        apiWrapper.initialize(config)
    }

    /**
     * A click is reported through reportListingViewed, with the parent EventType and listing id
     * passed unchanged.
     */
    fun sendListingClick(parent: EventType, listingId: String) =
        apiWrapper.reportListingViewed(parent, listingId)

    /**
     * An impression is reported through reportListingOafSent.
     */
    fun sendListingImpression(parent: EventType, listingId: String) =
        apiWrapper.reportListingOafSent(parent, listingId)

    /**
     * A favourite is reported through reportListingSaved.
     */
    fun sendListingFavourite(parent: EventType, listingId: String) =
        apiWrapper.reportListingSaved(parent, listingId)

    /**
     * A share is reported through reportListingShared.
     */
    fun sendListingShare(parent: EventType, listingId: String) =
        apiWrapper.reportListingShared(parent, listingId)

    /**
     * An apply is reported through reportListingApplied.
     */
    fun sendListingApply(parent: EventType, listingId: String) =
        apiWrapper.reportListingApplied(parent, listingId)

    /**
     * The notification type is a free string here, not an EventType.
     */
    fun sendNotificationEvent(notificationType: String, listingId: String) =
        apiWrapper.reportNotification(notificationType, listingId)

    /**
     * Both positions are forwarded exactly as given, with no range or consistency check.
     */
    fun sendListingPosition(
        parentType: EventType,
        listingId: String,
        positionOnResultList: Int,
        positionOnPage: Int
    ) =
        apiWrapper.reportListingPosition(
            parentType, listingId,
            positionOnResultList, positionOnPage
        )

    /**
     * sourceListingId may be null and is forwarded as null. The similar listings arrive as an Int
     * array, unlike the String id arrays used by the search methods.
     */
    fun sendSimilarListingsEvent(
        parentType: EventType, sourceListingId: String?, requestor: String,
        mode: String, numberOfTotalResults: Int, numberOfTotalResultsRequested: Int,
        similarListings: Array<Int>
    ) =
        apiWrapper.reportSimilarListings(
            parentType,
            sourceListingId, requestor,
            mode, numberOfTotalResults,
            numberOfTotalResultsRequested, similarListings
        )

    /**
     * Takes the same arguments as sendSearchResultsEvent but goes to reportSearch. Both radius and
     * numberOfTotalResults may be null.
     */
    fun sendSearchEvent(
        parent: EventType, what: String, where: String, radius: Int?,
        numberOfTotalResults: Long?, listingIds: Array<String>,
        params: MutableMap<String, String>
    ) = apiWrapper.reportSearch(
        parent, what, where, radius,
        numberOfTotalResults, listingIds, params
    )

    /**
     * Routes to reportSearchWithFilters. The params map is passed by reference, so the wrapper
     * receives the caller's own mutable map.
     */
    fun sendSearchResultsEvent(
        parent: EventType, what: String, where: String, radius: Int?,
        numberOfTotalResults: Long?, listingIds: Array<String>,
        params: MutableMap<String, String>
    ) = apiWrapper.reportSearchWithFilters(
        parent, what, where, radius,
        numberOfTotalResults, listingIds, params
    )

    /**
     * The ViewType is forwarded alongside the array of listing ids.
     */
    fun sendListingsViewEvent(parent: EventType, viewType: ViewType, listingIds: Array<String>) =
        apiWrapper.reportListingsView(parent, viewType, listingIds)
}
