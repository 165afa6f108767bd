/*
 * Composes the first result page by choosing one of four list types and handing the work to the
 * matching interactor. resolveFirstPageType decides from whether the result rows and
 * recommendations are empty and from the SHOW_USER_RECOMMENDATIONS flag; composeFirstPage then
 * builds the items and sets the type on a copy of the search result. The type decision looks at
 * the rows, while the empty-result checks look at allMainOffersSize, so a page can have rows and
 * still get the empty-search info row prepended.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.contracts.FeatureFlags
import app.joblist.JobSearchListModel
import app.joblist.ListType
import app.joblist.ListType.AttractorListType
import app.joblist.ListType.ListTypeFirst
import app.joblist.ListType.ListTypeSecond
import app.joblist.ListType.ListTypeThird
import app.model.SCSearchCriteriaModel
import app.offers.ListRow.Offer
import app.settings.FeatureFlag
import com.stepstone.base.core.common.extension.exhaustive
import toothpick.InjectConstructor

@InjectConstructor
class ComposeResultListFirstPageInteractor(
    private val featureResolver: FeatureFlags,
    private val composeOfferListWithAttractorInteractor: ComposeOfferListWithAttractorInteractor,
    private val composeRecommendationsListInteractor: ComposeRecommendationsListInteractor,
    private val composeEmptySearchWithExtensionsInteractor: ComposeEmptySearchWithExtensionsInteractor
) {

    private fun resolveFirstPageType(searchResultModel: JobSearchListModel, recommendations: List<Offer>): ListType {
        val searchResultEmpty = searchResultModel.items.isEmpty()
        val recommendationsEmpty = recommendations.isEmpty()
        val hasFeatureFlagRecommendations = featureResolver.isFeatureEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS)

        // Order matters: rows with the flag on give the attractor type; rows without it give
        // ListTypeFirst; no rows but some recommendations give ListTypeThird; nothing at all gives
        // ListTypeSecond.
        return when {
            !searchResultEmpty && hasFeatureFlagRecommendations -> AttractorListType()
            !searchResultEmpty -> ListTypeFirst
            !recommendationsEmpty -> ListTypeThird
            else -> ListTypeSecond
        }
    }

    fun composeFirstPage(searchResult: JobSearchListModel, recommendations: List<Offer>, searchCriteriaModel: SCSearchCriteriaModel): JobSearchListModel {
        val listType = resolveFirstPageType(searchResult, recommendations)

        var composedFirstPage = when (listType) {
            is AttractorListType -> {
                // At most two recommendations are passed, the most any banner variant reads; an
                // empty what description lets the logged-out static banner apply. When
                // allMainOffersSize is 0 the attractor step returns NoBanner with ListTypeFirst,
                // and the empty-search row is then prepended.
                val composedList = composeOfferListWithAttractorInteractor.composeOfferList(
                    searchResult,
                    recommendations.take(2),
                    searchCriteriaModel.what.description.isEmpty())

                if (isEmptyResult(searchResult)) {
                    composedList.copy(
                        items = composeEmptySearchWithExtensionsInteractor.composeEmptySearchResults(composedList, searchCriteriaModel))
                } else {
                    composedList
                }
            }
            ListTypeFirst -> {
                if (isEmptyResult(searchResult)) {
                    val emptySearchResultList = composeEmptySearchWithExtensionsInteractor.composeEmptySearchResults(searchResult, searchCriteriaModel)
                    searchResult.copy(items = emptySearchResultList, listType = ListTypeFirst)
                } else {
                    searchResult.copy(listType = ListTypeFirst)
                }
            }
            ListTypeThird -> {
                val composedRecommendationsList =
                    composeRecommendationsListInteractor.composeRecommendationsList(searchCriteriaModel, recommendations)
                searchResult.copy(items = composedRecommendationsList, listType = ListTypeThird)
            }
            ListTypeSecond -> searchResult.copy(listType = ListTypeSecond)
        }

        return composedFirstPage.exhaustive()
    }

    private fun isEmptyResult(searchResultModel: JobSearchListModel): Boolean {
        return searchResultModel.allMainOffersSize == 0L
    }
}
