/*
 * Many entries into the listing screen, all keyed by the listing's server id. They differ in what
 * comes along: a listing model, tracking info, an entry point, a push, a deep link or the search
 * that led there.
 */
package navigation

import android.content.Intent
import android.net.Uri
import app.model.ListingModel
import app.notification2.NotificationTransferObject
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.db.SearchKind
import com.stepstone.base.db.model.SCAbstractSearch
import search.tracking.SCSearchAndListingTrackingInfo
import sorting.SortingOption

/**
 * Builds the intents that open the listing screen.
 */
interface ListingScreenIntentFactory {

    /**
     * Takes the same four values as createListingIntent, in the same order.
     */
    fun createSelectedListingIntent(
        listingServerId: String,
        selectedListing: ListingModel,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): Intent

    /**
     * Same values again, but the tracking info comes before the listing, so positional callers
     * must mind the order.
     */
    fun createListingIntentWithTrackingInfo(
        listingServerId: String,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        listing: ListingModel,
        entryPoint: SCScreenEntryPoint?
    ): Intent

    /**
     * The only entry taking an alert id and a notification object, and both are required.
     */
    fun createSinglePushNotificationIntent(
        listingServerId: String,
        alertId: String,
        notificationTransferObject: NotificationTransferObject
    ): Intent

    fun createSelriLiaListingIntent(listingServerId: String): Intent

    fun createRecommendationListingIntent(listingServerId: String): Intent

    fun createListingIntent(
        listingServerId: String,
        listing: ListingModel,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): Intent

    /**
     * The only variant where the listing may be null; the search context comes as criteria,
     * sorting, a since date and the search value.
     */
    fun createSearchListingIntent(
        listingServerId: String,
        criteriaId: Any?,
        criteriaType: SearchKind?,
        sortingOption: SortingOption?,
        sinceDate: Long,
        listing: ListingModel?,
        searchValue: SCAbstractSearch?,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        entryPoint: SCScreenEntryPoint?
    ): Intent

    fun createListingIntentForEntryPoint(listingServerId: String, entryPoint: SCListingScreenEntryPoint): Intent

    fun createDeepLinkListingIntent(listing: ListingModel, deepLinkUrl: Uri, entryPoint: SCListingScreenEntryPoint?): Intent
}
