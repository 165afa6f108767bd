/*
 * Creates apply-flow analytics event objects. It holds no state beyond its injected collaborators,
 * and each call returns a new event. Each event gets the application plus only the helpers it
 * needs: the listing params resolver, the serialized events helper or the Adjust values provider.
 * Method names do not always match the class they return, so read the return type.
 */
package com.stepstone.feature.apply.util.analytics.command.event

import android.app.Application
import analytics.events2.ApplicationConfirmed
import analytics.events2.ApplyBottomSheetClose
import analytics.events2.ApplyBottomSheetView
import analytics.events2.ApplyThreeDotsClick
import analytics.events2.Applications
import analytics.events2.AtsiApplyNext
import analytics.events2.CancelPendingApplication
import analytics.events2.MarkAsApplied
import analytics.events2.NativeApplySendClicked
import app.analytics2.FileSelectionTooLargeTracker
import app.analytics2.FileUploadStartedTracker
import app.analytics2.FilesUploadCompletedTracker
import app.analytics2.FilesUploadFailedTracker
import app.analytics2.FilesUploadStartedTracker
import app.analytics2.ScreeningNextStepTracker
import app.model.ListingModel
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.CustomActionEvent
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import toothpick.InjectConstructor

@InjectConstructor
class SCApplyEventFactory(
    private val application: Application,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver,
    private val serializedEventsHelper: SCSerializedEventsHelper,
    private val adjustEventValuesProvider: AdjustEventValuesProvider
) {

    /**
     * Gets the serialized events helper and the Adjust values provider, but not the listing
     * resolver.
     */
    fun createListingEvent(listing: ListingModel) =
        ApplicationConfirmed(application, listing, serializedEventsHelper, adjustEventValuesProvider)

    /**
     * Gets only the serialized events helper.
     */
    fun createSerializedListingEvent(listing: ListingModel) =
        Applications(application, listing, serializedEventsHelper)

    fun createAdjustListingEvent(listing: ListingModel) =
        ApplyThreeDotsClick(application, listing, listingTrackingParamsResolver)

    /**
     * A null jobApplicationId is passed through unchanged.
     */
    fun createJobApplicationEvent(listing: ListingModel, jobApplicationId: String?) = MarkAsApplied(
        application, listing, jobApplicationId, listingTrackingParamsResolver
    )

    fun createSaveListingEvent(listing: ListingModel) = ApplyBottomSheetClose(
        application, listing, listingTrackingParamsResolver
    )

    /**
     * The only event here that takes all three helpers.
     */
    fun createFullListingEvent(listing: ListingModel) = ApplyBottomSheetView(
        application, listing, listingTrackingParamsResolver, serializedEventsHelper, adjustEventValuesProvider
    )

    /**
     * The dates stay strings; the returned event adds its posted-date label only when all three
     * are non-blank, and it injects its own resolver instead of using the one held here.
     */
    fun createMarkAsAppliedClickedEvent(
        dateOriginal: String?,
        datePosted: String?,
        dateExpire: String?,
        integrationStatus: String?,
    ) = ApplyMarkAsAppliedClickedEvent(
        application, dateOriginal, datePosted, dateExpire, integrationStatus
    )

    fun createGroupListingEvent(listing: ListingModel) = CancelPendingApplication(
        application, listing, listingTrackingParamsResolver
    )

    /**
     * The file type is passed through as given.
     */
    fun createFileTypeEvent(fileType: String) = FileUploadStartedTracker(application, fileType)

    /**
     * The four file events take only the application.
     */
    fun createDefaultEvent() = FileSelectionTooLargeTracker(application)

    fun createBasicEvent() = FilesUploadCompletedTracker(application)

    fun createExtendedEvent() = FilesUploadFailedTracker(application)

    fun createSummaryEvent() = FilesUploadStartedTracker(application)

    /**
     * The action name and data map are passed through unchanged, so callers choose both.
     */
    fun createTrackEvent(trackName: String, trackData: Map<String, String>) = CustomActionEvent(
        application, trackName, trackData
    )

    /**
     * Gets the listing and the listing resolver, like the other listing-based events.
     */
    fun createListingStateEvent(listing: ListingModel) = AtsiApplyNext(
        application, listing, listingTrackingParamsResolver
    )

    /**
     * Takes only the application.
     */
    fun createPageEvent() = ScreeningNextStepTracker(application)

    /**
     * Takes only the application.
     */
    fun createResultEvent() = NativeApplySendClicked(application)
}
