/*
 * Pairs a search's what and where inputs with its result data, which defaults to an empty result
 * set with unknown totals.
 */
package app.model

data class SearchResultsModel(
    val what: SCAutoSuggestModel,
    val where: String?,
    val data: SearchResultsData = SearchResultsData(),
) {
    override fun toString(): String {
        return "SCSearchResultsModel(what=$what, where=$where, data=$data)"
    }
}
