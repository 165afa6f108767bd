/*
 * Closed set of configurations a list row can carry: offer rows with their listing index,
 * stateless placeholder, loading and spacer singletons, and pagination, text and search header
 * rows.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item

import app.model.OfferModel

sealed class ListItemConfiguration {
    open class OfferItem(
        val listingOfferIndex: Int,
        val offerModel: OfferModel
    ) : ListItemConfiguration()

    object PlaceholderItem : ListItemConfiguration()
    object LoadingItem : ListItemConfiguration()
    object SpacerItem : ListItemConfiguration()

    class Pagination(
        lastPageLoaded: Boolean = false
    ) : ListItemConfiguration() {
        val isLastPageLoaded: Boolean = lastPageLoaded
    }

    class TextItem(
        val text: String
    ) : ListItemConfiguration()

    class SearchHeader(
        val what: String,
        val where: String,
        val icon: Int = -1
    ) : ListItemConfiguration()

    /**
     * Extends OfferItem, so any check for OfferItem also matches this type.
     */
    class CallToActionOfferItem(
        listingOfferIndex: Int,
        listing: OfferModel,
        val isCallToActionVisible: Boolean
    ) : OfferItem(listingOfferIndex, listing)
}
