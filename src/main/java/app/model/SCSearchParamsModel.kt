/*
 * Bundles one search request: criteria, page number, sort key and order, and a main-section-only
 * flag, exposed only through getters.
 */
package app.model

data class SCSearchParamsModel(
    private val searchCriteriaModel: SCSearchCriteriaModel,
    private val pageToLoad: Int,
    private val sortKey: String,
    private val sortOrder: String,
    private val shouldRequestOffersFromMainSectionOnly: Boolean
) {
    fun getPageToLoad(): Int {
        return pageToLoad
    }

    fun getSearchCriteriaModel(): SCSearchCriteriaModel {
        return searchCriteriaModel
    }

    /**
     * Returns the constructor's shouldRequestOffersFromMainSectionOnly value under a shorter name.
     */
    fun isMainSectionOnly(): Boolean {
        return shouldRequestOffersFromMainSectionOnly
    }

    fun getSortKey(): String {
        return sortKey
    }

    fun getSortOrder(): String {
        return sortOrder
    }
}
