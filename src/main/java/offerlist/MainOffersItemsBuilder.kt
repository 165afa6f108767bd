/*
 * Builds list items from the main offers alone, passing empty regional and recommended lists to
 * the base builder.
 */
package offerlist

import app.model.OfferModel
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration

internal class MainOffersItemsBuilder(mainOffers: List<OfferModel>) :
        OfferListItemsBuilder(
                mainOffers,
                emptyList(),
                emptyList()
        ) {

    private fun appendAllOffers() {
        mainOffers.forEach { appendListing(it) }
    }

    override fun buildItems(): MutableList<ContentListItem<out ListItemConfiguration>> {
        // Each call appends to the same inherited items list, so a second call adds every offer
        // again.
        appendAllOffers()
        return items
    }
}
