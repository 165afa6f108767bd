/*
 * Turns one page of search results into the list model the result screen shows. Main offers become
 * rows and alert banners are inserted by the result offset. Regional-extension and recommended
 * offers are then merged in by page index. Finally each offer row is refreshed from locally stored
 * listing data. All steps but the last are synchronous, so the public entry point returns a Single
 * of the finished model.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.joblist.JobSearchListModel
import app.model.SearchResultsData
import app.offers.ListRow
import io.reactivex.Single
import toothpick.InjectConstructor

@InjectConstructor
class ComposeSearchOffersInteractor(
    private val composeOfferListWithAlertBannerInteractor: ComposeOfferListWithAlertBannerInteractor,
    private val composeExtensionOffersInteractor: ComposeExtensionOffersInteractor,
    private val updateOffersUsingLocalInfoInteractor: UpdateOffersUsingLocalInfoInteractor
) {

    // the page index is the offset divided by the 50 offers of a page
    private fun composeSearchModel(searchResults: SearchResultsData, bannerOffset: Long) = JobSearchListModel(
        composeOfferListWithAlertBannerInteractor.insertAlertBanners(
            searchResults.mainOffers.map { ListRow.Offer(it) },
            bannerOffset
        ).let { mainOfferItems ->
            val mainOffersListSize = searchResults.allMainOffersSize
            // Extension offers get the page index and the full counts of each offer group, not
            // just the rows on this page. For example, an offset of twice OFFERS_LIMIT yields page
            // 2.
            composeExtensionOffersInteractor.withExtensionOffers(
                (searchResults.offset / ComposeExtensionOffersInteractor.OFFERS_LIMIT).toInt(),
                mainOfferItems,
                mainOffersListSize,
                searchResults.regionalExtendedOffers.map { ListRow.Offer(it) },
                searchResults.allRegionalExtendedOffersSize,
                searchResults.recommendedOffers.map { ListRow.Offer(it) },
                searchResults.allRecommendedOffersSize
            )
        },
        allMainOffersSize = searchResults.allMainOffersSize,
        page = (searchResults.offset / ComposeExtensionOffersInteractor.OFFERS_LIMIT).toInt(),
        isLastPage = searchResults.isLastPage
    )

    /**
     * Only the items are replaced; the total size, page and last-page flag from the composed model
     * are kept through copy.
     */
    private fun updateModelWithLocalInfo(searchModel: JobSearchListModel): Single<JobSearchListModel> =
        updateOffersUsingLocalInfoInteractor
            .updateOffers(searchModel.items)
            .map { updatedItems -> searchModel.copyWithItems(updatedItems) }

    /**
     * The result offset is passed both as the offset of the search data and as the banner offset.
     */
    fun composeSearchOffers(searchModel: SearchResultsData) = composeSearchModel(searchModel, searchModel.offset)
        .let { searchWithAddedCsat ->
            updateModelWithLocalInfo(searchWithAddedCsat)
        }

    private fun JobSearchListModel.copyWithItems(items: List<ListRow>): JobSearchListModel = this.copy(items = items)
}
