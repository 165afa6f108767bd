/*
 * Pairs a listing's local id with its server id.
 */
package app.model

data class SCListingWebContentLoadedInfo(
    val listingLocalId: String,
    val listingServerId: String
)
