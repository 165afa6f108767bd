/*
 * Inserts a DividerRow before each row whose position, counted from startOffset, sits at a set
 * offset within its block of 20.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.offers.ListRow
import app.offers.ListRow.DividerRow
import com.stepstone.base.util.experiment.resultlist.ResultListSearchBarExperiment
import toothpick.InjectConstructor

@InjectConstructor
class ComposeOfferListWithAlertBannerInteractor(private val resultListSearchBarExperiment: ResultListSearchBarExperiment) {

    fun insertAlertBanners(listItems: List<ListRow>, startOffset: Long): List<ListRow> {
        val result = mutableListOf<ListRow>()
        listItems.forEachIndexed { index, rowItem ->
            val position = index + startOffset
            // Example, experiment off, startOffset 20: index 0 is position 20 and 20 % 20 is 0, so
            // a divider precedes it; with the experiment on, position 22 gets it instead.
            if (isBannerPosition(position)) {
                result.add(DividerRow)
            }
            result.add(rowItem)
        }

        if (shouldAddTrailingBanner(listItems.size)) {
            result.add(DividerRow)
        }

        return result
    }

    /**
     * With the experiment off, 1..0 is empty and nothing is appended; with it on, lists of one or
     * two rows end with a divider.
     */
    private fun shouldAddTrailingBanner(listSize: Int): Boolean =
            listSize in 1..bannerFrequency

    /**
     * Row offset within each block of 20 rows at which the alert banner is inserted; it is shifted by 2
     * when the search bar experiment is enabled.
     */
    private val bannerFrequency: Long
        get() = if (resultListSearchBarExperiment.isEnabled) 2 else 0

    private fun isBannerPosition(rowIndex: Long): Boolean =
            rowIndex % 20 == bannerFrequency

}
