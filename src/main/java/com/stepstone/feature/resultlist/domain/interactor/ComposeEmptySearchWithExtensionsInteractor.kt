/*
 * Returns a copy of the search result rows with an EmptySearchInfo row at index 0, built from the
 * what description, the raw where value and the no-results icon; the input list is not modified.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.drawable2.DrawableIds
import app.joblist.JobSearchListModel
import app.model.SCSearchCriteriaModel
import app.offers.ListRow
import toothpick.InjectConstructor

@InjectConstructor
class ComposeEmptySearchWithExtensionsInteractor {

    fun composeEmptySearchResults(
        searchResult: JobSearchListModel,
        searchCriteria: SCSearchCriteriaModel
    ): List<ListRow> {
        val itemList = searchResult.items.toMutableList()
        itemList.add(
            0, ListRow.EmptySearchInfo(
                searchCriteria.what.description,
                searchCriteria.where,
                DrawableIds.ic_no_results_search_48dp
            )
        )
        return itemList
    }
}
