/*
 * Builds every listing-screen intent by creating a fresh ListingIntentBuilder, chaining with-calls
 * for whichever values the caller supplies, and calling build(). The methods differ only in which
 * values they set: server id, listing model, tracking info, entry point, criteria, source,
 * notification object or deep-link URL. Some of these values are fixed here instead of coming from
 * the caller, such as the push-notification source and entry point, and the attractor() tracking
 * info for recommendations. No state is kept between calls, so each intent is independent.
 */
package com.stepstone.installed.presentation

import android.net.Uri
import android.content.Intent
import app.listing.intent.ListingIntentBuilder
import app.model.ListingModel
import app.notification2.NotificationTransferObject
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.db.SearchKind
import com.stepstone.base.db.model.SCAbstractSearch
import navigation.ListingScreenIntentFactory
import sorting.SortingOption
import search.tracking.SCSearchAndListingTrackingInfo
import search.tracking.attractor
import toothpick.InjectConstructor

@InjectConstructor
class SCListingScreenIntentFactoryImpl : ListingScreenIntentFactory {
    /**
     * Sets the same four values as createListingIntent; the only difference is the parameter
     * order.
     */
    override fun createSelectedListingIntent(
        listingServerId: String,
        selectedListing: ListingModel,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): Intent {
        return ListingIntentBuilder()
            .withListingServerId(listingServerId)
            .withListingModel(selectedListing)
            .withEntryPoint(entryPoint)
            .withTrackingInfo(searchAndListingTrackingInfo)
            .build()
    }

    override fun createListingIntentWithTrackingInfo(
        listingServerId: String,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        listing: ListingModel,
        entryPoint: SCScreenEntryPoint?
    ): Intent {
        return ListingIntentBuilder()
            .withListingServerId(listingServerId)
            .withTrackingInfo(searchAndListingTrackingInfo)
            .withListingModel(listing)
            .withEntryPoint(entryPoint)
            .build()
    }

    /**
     * The alert id becomes the criteria id, and the source and entry point are fixed, so every
     * single-push listing is tagged "MobileAppNotificationSingle" whatever the caller passes.
     */
    override fun createSinglePushNotificationIntent(
        listingServerId: String,
        alertId: String,
        notificationTransferObject: NotificationTransferObject
    ): Intent {
        return ListingIntentBuilder()
            .withListingServerId(listingServerId)
            .withCriteriaId(alertId)
            .withSource("MobileAppNotificationSingle")
            .withEntryPoint(SCListingScreenEntryPoint.SinglePushNotification)
            .withNotificationTransferObject(notificationTransferObject)
            .build()
    }

    /**
     * Only the server id and a fixed entry point are set; no listing model or tracking info is
     * passed.
     */
    override fun createSelriLiaListingIntent(listingServerId: String): Intent {
        return ListingIntentBuilder()
            .withListingServerId(listingServerId)
            .withEntryPoint(SCListingScreenEntryPoint.SelriLia)
            .build()
    }

    /**
     * Tracking info comes from attractor() rather than from the caller, so every recommendation
     * listing carries that same tracking data.
     */
    override fun createRecommendationListingIntent(listingServerId: String): Intent {
        return ListingIntentBuilder()
            .withListingServerId(listingServerId)
            .withEntryPoint(SCListingScreenEntryPoint.Recommendation)
            .withTrackingInfo(attractor())
            .build()
    }

    override fun createListingIntent(
        listingServerId: String,
        listing: ListingModel,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): Intent {
        return ListingIntentBuilder()
            .withListingServerId(listingServerId)
            .withListingModel(listing)
            .withEntryPoint(entryPoint)
            .withTrackingInfo(searchAndListingTrackingInfo)
            .build()
    }

    /**
     * sinceDate is a non-null Long and goes into withCriteria together with the search kind,
     * sorting option and search value. criteriaId is untyped (Any?) and is set separately through
     * withCriteriaId.
     */
    override fun createSearchListingIntent(
        listingServerId: String,
        criteriaId: Any?,
        criteriaType: SearchKind?,
        sortingOption: SortingOption?,
        sinceDate: Long,
        listing: ListingModel?,
        searchValue: SCAbstractSearch?,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): Intent {
        return ListingIntentBuilder()
            .withListingServerId(listingServerId)
            .withCriteriaId(criteriaId)
            .withCriteria(criteriaType, sortingOption, sinceDate, searchValue)
            .withTrackingInfo(searchAndListingTrackingInfo)
            .withListingModel(listing)
            .withEntryPoint(entryPoint)
            .build()
    }

    /**
     * Unlike the other entry-point methods, this one requires a non-null
     * SCListingScreenEntryPoint.
     */
    override fun createListingIntentForEntryPoint(
        listingServerId: String,
        entryPoint: SCListingScreenEntryPoint
    ): Intent {
        return ListingIntentBuilder()
            .withListingServerId(listingServerId)
            .withEntryPoint(entryPoint)
            .build()
    }

    /**
     * The server id is read from listing.serverId, so the id and the model passed to the builder
     * cannot disagree.
     */
    override fun createDeepLinkListingIntent(
        listing: ListingModel,
        deepLinkUrl: Uri,
        entryPoint: SCListingScreenEntryPoint?
    ): Intent {
        return ListingIntentBuilder()
            .withListingServerId(listing.serverId)
            .withListingModel(listing)
            .withEntryPoint(entryPoint)
            .withDeepLinkUrl(deepLinkUrl)
            .build()
    }
}
