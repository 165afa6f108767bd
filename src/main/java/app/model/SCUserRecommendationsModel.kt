/*
 * Wraps recommended offers with paging limits and computes empty and limit-reached flags at
 * construction.
 */
package app.model

data class SCUserRecommendationsModel(
    val userRecommendations: List<OfferModel> = emptyList(),
    val maxUserRecommendationsLimit: Int,
    val currentPage: Long,
    val maxPagesLimit: Long
) {
    val empty = userRecommendations.isEmpty()
    /**
     * Either bound is enough: 10 items against a limit of 10, or page 3 of 3, sets this true.
     */
    val limitReached = userRecommendations.size >= maxUserRecommendationsLimit || currentPage >= maxPagesLimit
}
