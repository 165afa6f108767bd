/*
 * Builds a list whose header labels come from SCCriteriaLabelUtil: an EmptySearchInfo row with the
 * job and location labels and the no-results icon, then a separator LabelRow read from string
 * resources, then the given recommendations in order. ComposeResultListFirstPageInteractor uses it
 * when the result has no rows but recommendations exist.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.drawable2.DrawableIds
import app.model.SCSearchCriteriaModel
import app.offers.ListRow
import app.resources10.StringResources
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.SCCriteriaLabelUtil
import toothpick.InjectConstructor

@InjectConstructor
class ComposeRecommendationsListInteractor(private val criteriaLabelUtil: SCCriteriaLabelUtil,
                                           private val resourceRepository: SCResourcesRepository) {
    fun composeRecommendationsList(searchCriteria: SCSearchCriteriaModel,
                                   recommendations: List<ListRow>): List<ListRow> {
        val listItems = mutableListOf<ListRow>()
        val jobLabel = criteriaLabelUtil.getJobLabel(searchCriteria)
        val jobLocationLabel = criteriaLabelUtil.getJobLocationLabel(searchCriteria)

        listItems.add(
            ListRow.EmptySearchInfo(
                jobLabel,
                jobLocationLabel,
                DrawableIds.ic_no_results_search_48dp
            )
        )
        // The separator text takes no format arguments, so it is the same whatever the number of
        // recommendations.
        val userRecommendationsLabel = resourceRepository.getString(StringResources.result_list_separator_user_recommendations)
        listItems.add(ListRow.LabelRow(userRecommendationsLabel))
        listItems.addAll(recommendations)
        return listItems
    }
}
