package app.model

/**
 * One search page request: the criteria, which page, the sorting, and whether only the main
 * section is asked for.
 */
data class SearchParams(
    val searchCriteriaModel: SCSearchCriteriaModel,
    val pageToLoad: Int,
    val sortKey: String,
    val sortOrder: String,
    val isMainSectionOnly: Boolean
)
