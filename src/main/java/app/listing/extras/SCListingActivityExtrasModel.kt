package app.listing.extras

import app.model.ListingModel
import app.notification2.NotificationTransferObject
import com.stepstone.base.api.MetaItemsApi
import com.stepstone.base.db.SearchKind
import com.stepstone.base.db.model.SCAbstractSearch
import java.io.Serializable
import sorting.SortingOption
import search.tracking.SCSearchAndListingTrackingInfo

/**
 * Model that packs all information required to open listing activity.
 */
data class SCListingActivityExtrasModel(
    val listingServerId: String,
    val sortingOption: SortingOption? = null,
    val criteriaId: Any? = "",
    val sinceDate: Long = 0,
    val notificationTransferObject: NotificationTransferObject? = null,
    val selectedListing: ListingModel? = null,
    val deepLinkUrl: String? = null,
    val searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo? = null,
    val searchType: SearchKind? = null,
    val activityEntrySource: String? = null,
    val searchValue: SCAbstractSearch? = null,
    val metaItems: MetaItemsApi? = null
) : Serializable
