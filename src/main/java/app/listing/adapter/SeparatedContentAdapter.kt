/*
 * A content adapter whose item builder is a NewOffersItemsBuilder, given the inherited mainOffers
 * and the separatorIndex passed to the constructor.
 */
package app.listing.adapter

import android.app.Activity
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import offerlist.NewOffersItemsBuilder
import offerlist.OfferListItemsBuilder

class SeparatedContentAdapter(
    activity: Activity,
    private val separatorIndex: Int
) : ContentItemAdapter(activity) {

    override fun createItemsBuilder(): OfferListItemsBuilder {
        return NewOffersItemsBuilder(mainOffers, separatorIndex)
    }
}
