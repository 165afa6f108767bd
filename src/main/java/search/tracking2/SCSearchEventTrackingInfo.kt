/*
 * Bundles query, location, result counts, sorting and filter details for tracking a search event;
 * hasFilters is copied from the filter info at construction.
 */
package search.tracking2

data class SCSearchEventTrackingInfo(
    val whatDescription: String,
    val whatType: String?,
    val whereDescription: String,
    val whereRadius: Int,
    val hasSectors: Boolean,
    val filtersInfo: SCSearchFiltersTrackingInfo,
    val availableListingServerIds: List<String>,
    val totalItemsCount: Long,
    val recommendedItemsCount: Long,
    val sortKey: String,
    val source: String,
    val mpsEnabled: Boolean
) {

    val hasFilters = filtersInfo.hasFilters
}
