/*
 * Holds one EventReporter created from a configuration and maps each report call onto one reporter
 * method, returning the UUID that method gives back. initialize must be called first; until then
 * every report method throws IllegalStateException through the reporter getter. Calling initialize
 * again replaces the reporter, so later reports go to the new one.
 */
package com.stepstone.base.core.tracking.wrapper

import com.stepstone.eventsreporter.model.EventReporterConfiguration
import com.stepstone.eventsreporter.model.EventType
import com.stepstone.eventsreporter.model.ViewType
import events.reporter.EventReporter
import java.util.UUID
import javax.inject.Singleton

@Singleton
class SCSSAApiWrapper {

    /**
     * Null until initialize runs, and read only through the reporter getter.
     */
    private var eventReporter: EventReporter? = null

    /**
     * checkNotNull throws IllegalStateException with the given message when eventReporter is null,
     * instead of failing later at the call site.
     */
    private val reporter: EventReporter
        get() = checkNotNull(eventReporter) { "Event reporter was not initialized!" }

    fun initialize(reporterConfiguration: EventReporterConfiguration) {
        eventReporter = EventReporter.create(reporterConfiguration)
    }

    fun reportListingViewed(parent: EventType, listingId: String): UUID =
        reporter.listingViewed(parent, listingId)

    fun reportListingOafSent(parent: EventType, listingId: String): UUID =
        reporter.listingOafSent(parent, listingId)

    fun reportListingSaved(parent: EventType, listingId: String): UUID =
        reporter.listingSaved(parent, listingId)

    fun reportListingShared(parent: EventType, listingId: String): UUID =
        reporter.listingShared(parent, listingId)

    /**
     * Applying is reported as an OAF click on the listing, through listingOafClicked rather than
     * listingOafSent.
     */
    fun reportListingApplied(parent: EventType, listingId: String): UUID =
        reporter.listingOafClicked(parent, listingId)

    fun reportNotification(notificationType: String, listingId: String): UUID =
        reporter.mobileNotificationOpened(notificationType, listingId)

    /**
     * Passes both positions through unchanged: one on the whole result list and one on the current
     * page.
     */
    fun reportListingPosition(
        parentType: EventType,
        listingId: String,
        positionOnResultList: Int,
        positionOnPage: Int
    ): UUID = reporter.recommenderListingClicked(
        parentType,
        listingId,
        positionOnResultList,
        positionOnPage
    )

    @Suppress("LongParameterList")
    fun reportSimilarListings(
        parentType: EventType,
        sourceListingId: String?,
        requestor: String,
        mode: String,
        numberOfTotalResults: Int,
        numberOfTotalResultsRequested: Int,
        similarListings: Array<Int>
    ): UUID = reporter.recommenderListingsDisplayed(
        parentType,
        sourceListingId,
        requestor,
        mode,
        numberOfTotalResults,
        numberOfTotalResultsRequested,
        similarListings
    )

    /**
     * radius and numberOfTotalResults may be null and are passed on unchanged.
     * reportSearchWithFilters takes the same arguments but calls searchFaceting instead.
     */
    fun reportSearch(
        parent: EventType,
        what: String,
        where: String,
        radius: Int?,
        numberOfTotalResults: Long?,
        listingIds: Array<String>,
        params: Map<String, String>
    ): UUID = reporter.search(parent, what, where, radius, numberOfTotalResults, listingIds, params)

    @Suppress("LongParameterList")
    fun reportSearchWithFilters(
        parent: EventType,
        what: String,
        where: String,
        radius: Int?,
        numberOfTotalResults: Long?,
        listingIds: Array<String>,
        params: Map<String, String>
    ): UUID = reporter.searchFaceting(parent, what, where, radius, numberOfTotalResults, listingIds, params)

    /**
     * Reports one page of listing IDs, together with its view type, through searchPaging.
     */
    fun reportListingsView(parent: EventType, viewType: ViewType, listingIds: Array<String>): UUID =
        reporter.searchPaging(parent, viewType, listingIds)

}
