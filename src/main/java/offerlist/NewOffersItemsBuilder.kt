/*
 * Builds list items from the main offers and puts a sticky separator before the offer at
 * newOffersIndex. buildItems returns the inherited, still empty items list when there are no
 * offers. Otherwise it walks the offers in order and appends each one through the base class.
 */
package offerlist

import app.model.OfferModel
import app.resources10.StringResources as ResultListStrings
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration

internal class NewOffersItemsBuilder(
        mainOffers: List<OfferModel>,
        private val newOffersIndex: Int
) :
        OfferListItemsBuilder(
                mainOffers,
                emptyList(),
                emptyList()
        ) {

    /**
     * The separator text comes from string resources, and true marks the separator as a sticky
     * header.
     */
    private fun appendOtherOffersSeparator() = appendSeparator(
            resourcesRepository.getString(ResultListStrings.resultlist_alerts_separator),
            true
    )

    private fun appendOffersWithSeparator() {
        for ((index, listing) in mainOffers.withIndex()) {
            // With 5 offers and index 2, items become offer, offer, separator, then three offers.
            // An index of 0 puts the separator first. A negative index, or one not below the offer
            // count, adds no separator.
            if (index == newOffersIndex) {
                appendOtherOffersSeparator()
            }
            appendListing(listing)
        }
    }

    override fun buildItems(): MutableList<ContentListItem<out ListItemConfiguration>> {
        if (mainOffers.isEmpty()) {
            return items
        }
        appendOffersWithSeparator()
        return items
    }

}
