/*
 * Holds a favourite listing with its sync status and country; every field may be null.
 */
package app.model

import java.io.Serializable

data class SCFavouriteModel(
  val id: Int?,
  val listingServerId: String?,
  val status: SyncStatus?,
  val countryCode: String?
) : Serializable
