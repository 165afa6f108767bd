/*
 * Serializable tracking data for a listing's source. toTrackingString gives, for example,
 * "|3|ZeroSearchResults|" only when both recommendation fields are set, and null otherwise.
 */
package search.tracking

import java.io.Serializable

data class SCSearchAndListingTrackingInfo(
        val listingSource: String,
        val recommendationPage: String = "",
        val recommendationPosition: Int = -1
): Serializable {
        fun toTrackingString() = when {
                recommendationPage.isNotEmpty() && recommendationPosition != -1 -> "|$recommendationPosition|$recommendationPage|"
                else -> null
        }
}
