/*
 * Serializable record of a notification's listing, search terms, sectors, creation time and
 * tracking filters. Java serialization of it fails unless SCSearchFiltersTrackingInfo is
 * serializable too.
 */
package app.notification2

import java.io.Serializable
import search.tracking2.SCSearchFiltersTrackingInfo

data class NotificationTransferObject(
    val listingServerId: String?,
    val campaignID: String? = null,
    val frequency: String? = null,
    val creationDate: Long,
    val what: String,
    val where: String,
    val sectorIds: String,
    val searchFiltersTrackingInfo: SCSearchFiltersTrackingInfo
) : Serializable
