package com.stepstone.feature.resultlist.domain.interactor

import app.resources10.StringResources
import app.offers.ListRow
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.experiment.resultlist.ExtensionsMoreVisibleExperiment
import toothpick.InjectConstructor

@InjectConstructor
class ComposeExtensionOffersInteractor(private val resources: SCResourcesRepository,
                                       private val extensionsMoreVisibleExperiment: ExtensionsMoreVisibleExperiment) {

    companion object {
        /**
         * Page size used to work out on which page each extension section begins.
         */
        const val OFFERS_LIMIT = 50
    }

    /**
     * return pages on which extension offers should be shown, extension pages are always calculated as if
     * all main offers were visible
     */
    private fun calculatePageNumbers(allMainOffersCount: Long, otherExtensionCollectionCount: Long): Set<Long> {
        // The page index (offset / 50) on which the offers after the main ones begin is count / 50.
        // For example, 120 gives page 2, 100 gives page 2 and 49 gives page 0.
        val regionalExtensionPage = allMainOffersCount / OFFERS_LIMIT
        // Same rule applied to the main offers plus the other extension collection. For example,
        // 40 main and 10 other gives 50, which means page 1.
        val recommendedExtensionPage = (allMainOffersCount + otherExtensionCollectionCount) / OFFERS_LIMIT
        // Both candidate pages are returned because the other extension section may or may not
        // come before this one.
        return setOf(regionalExtensionPage, recommendedExtensionPage)
    }

    /**
     * composing result page that consists of main offers, regional extension offers (can be empty) and
     * recommendations extension offers (can be empty)
     */
    fun withExtensionOffers(
        page: Int,
        mainOffers: List<ListRow>,
        allMainOffersCount: Long,
        regionalExtendedOffers: List<ListRow>,
        allRegionalExtendedOffersCount: Long,
        recommendedOffers: List<ListRow>,
        allRecommendedOffersCount: Long): List<ListRow>  {

        val finalResultList = mainOffers.toMutableList()

        // Regional pages are computed from the recommended count and recommended pages from the
        // regional count, so each section's candidate pages account for the other section.
        val pagesToShowRegionalHeader = calculateRegionalPages(allMainOffersCount, allRecommendedOffersCount)
        val pagesToShowRecommendedHeader = calculateRecommendedPages(allMainOffersCount, allRegionalExtendedOffersCount)

        // The header is added only on a matching page; offers are always appended, so the sections
        // continue on later pages without a header.
        if (!regionalExtendedOffers.isNullOrEmpty() && pagesToShowRegionalHeader.contains(page.toLong())) {
            val regionalHeader = resources.getFormattedString(StringResources.result_list_separator_regional_extension, regionalExtendedOffers.size)
            finalResultList.add(ListRow.LabelRow(regionalHeader))
        }
        finalResultList.addAll(regionalExtendedOffers)

        if (!recommendedOffers.isNullOrEmpty() && pagesToShowRecommendedHeader.contains(page.toLong())) {
            finalResultList.add(ListRow.LabelRow(resources.getString(extensionsMoreVisibleExperiment.headerStringRes)))
        }
        finalResultList.addAll(recommendedOffers)

        return finalResultList
    }

    private fun calculateRegionalPages(allMainOffersCount: Long, allRecommendedOffersCount: Long) =
            calculatePageNumbers(allMainOffersCount, allRecommendedOffersCount)

    private fun calculateRecommendedPages(allMainOffersCount: Long, allRegionalExtendedOffersCount: Long) =
            calculatePageNumbers(allMainOffersCount, allRegionalExtendedOffersCount)
}
