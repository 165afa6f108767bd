/*
 * Specializes the content item adapter so that its items builder is a MainOffersItemsBuilder
 * created from mainOffers, made fresh on each call.
 */
package app.offerlist

import android.app.Activity
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import offerlist.MainOffersItemsBuilder
import offerlist.OfferListItemsBuilder

class OfferListAdapter(activity: Activity) : ContentItemAdapter(activity) {
    override fun createItemsBuilder(): OfferListItemsBuilder {
        return MainOffersItemsBuilder(mainOffers)
    }
}
