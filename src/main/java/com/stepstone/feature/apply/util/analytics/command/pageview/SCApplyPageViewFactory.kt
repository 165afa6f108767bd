/*
 * Creates apply-flow page-view tracking objects. It holds no state beyond the injected application
 * and three helpers, and each call returns a new object. Each page view gets only the helpers it
 * needs. Method names do not always match the class they return.
 */
package com.stepstone.feature.apply.util.analytics.command.pageview

import android.app.Application
import app.apply.tracking.ApplyBottomSheetEvent
import app.apply.tracking.AtsiApplyFormWebviewEvent
import app.apply.tracking.InternalApplySuccessEvent
import app.apply.tracking.NativeApplyEditCoverLetterEvent
import app.apply.tracking.NativeApplySuccessEvent
import app.apply.tracking.OcaApplySuccessEvent
import app.apply.tracking.ScreeningQuestionsEvent
import app.model.ListingModel
import com.stepstone.base.util.analytics.AdjustEventValuesProvider
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import search.tracking.SCSearchAndListingTrackingInfo
import toothpick.InjectConstructor

@InjectConstructor
class SCApplyPageViewFactory(
    private val application: Application,
    private val adjustEventValuesProvider: AdjustEventValuesProvider,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver,
    private val serializedEventsHelper: SCSerializedEventsHelper
) {

    /**
     * companyId comes first here, while createCompanyListingPageView takes listingId first, so
     * callers must follow each signature.
     */
    fun createCompanyPageView(companyId: Long?, listingId: String?) = ApplyBottomSheetEvent(
        application, companyId, listingId
    )

    /**
     * numberOfDocuments is a String, and searchAndListingTrackingInfo may be null.
     */
    fun createListingPageView(
        listingModel: ListingModel,
        numberOfDocuments: String,
        jobApplicationId: String?,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?
    ) = NativeApplySuccessEvent(
        application,
        listingModel,
        numberOfDocuments,
        jobApplicationId,
        searchAndListingTrackingInfo,
        adjustEventValuesProvider,
        listingTrackingParamsResolver
    )

    /**
     * The three strings are non-null and are passed in a different order from the parameters:
     * Adjust provider first, then tracking code, listing id and user id.
     */
    fun createUserPageView(trackingCode: String, listingId: String, userId: String) = OcaApplySuccessEvent(
        application,
        adjustEventValuesProvider,
        trackingCode,
        listingId,
        userId,
        serializedEventsHelper
    )

    /**
     * Gets only the listing and the listing resolver.
     */
    fun createListingDetailPageView(listingModel: ListingModel) = AtsiApplyFormWebviewEvent(
        application, listingModel, listingTrackingParamsResolver
    )

    /**
     * Like createListingPageView without documents or a job application id; tracking info may be
     * null.
     */
    fun createSearchListingPageView(
        listingModel: ListingModel,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?
    ) = InternalApplySuccessEvent(
        application,
        listingModel,
        searchAndListingTrackingInfo,
        adjustEventValuesProvider,
        listingTrackingParamsResolver
    )

    /**
     * Takes only the application.
     */
    fun createSimplePageView() = NativeApplyEditCoverLetterEvent(application)

    /**
     * listingId is required here, while companyId may be null.
     */
    fun createCompanyListingPageView(listingId: String, companyId: Long?) =
        ScreeningQuestionsEvent(application, listingId, companyId)
}
