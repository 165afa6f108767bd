/*
 * Makes the content adapter build its items with a MainOffersItemsBuilder that is given only the
 * inherited mainOffers.
 */
package app.listing.adapter

import android.app.Activity
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import offerlist.MainOffersItemsBuilder
import offerlist.OfferListItemsBuilder

class FullContentAdapter(activity: Activity) : ContentItemAdapter(activity) {

    override fun createItemsBuilder(): OfferListItemsBuilder {
        return MainOffersItemsBuilder(mainOffers)
    }
}
