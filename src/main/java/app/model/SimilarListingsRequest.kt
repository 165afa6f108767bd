/*
 * Carries a listing server id with an optional limit (default 0), user id and excluded ids.
 */
package app.model

class SimilarListingsRequest (
		val listingServerId: String,
		val limit: Int = 0,
		val userId: String? = null,
		val excludedIds: List<String>? = null
)
