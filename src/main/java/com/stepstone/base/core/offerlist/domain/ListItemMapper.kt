/*
 * Turns one ListRow and its list index into a ContentListItem that pairs a view type (mapRowType)
 * with a display configuration (createWrapperItem). Both choices are made independently from the
 * same row, so the two `when` tables must stay in step with the view holders created for each
 * OfferRowType. Every `when` covers all ListRow and OfferType cases without an else branch, so
 * adding a new subtype makes this class fail to compile until it is mapped. Only offer rows keep
 * the index.
 */
package com.stepstone.base.core.offerlist.domain

import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration
import app.offers.ListRow
import app.offers.OfferType
import app.offers.adapter.OfferRowType
import toothpick.InjectConstructor

@InjectConstructor
class ListItemMapper {

    /**
     * Non-offer rows drop the index. For example, EmptySearchInfo carries only its `what` and
     * `where` into SearchHeader.
     */
    private fun createWrapperItem(index: Int, item: ListRow): ListItemConfiguration {
        return when (item) {
            is ListRow.Offer -> createOfferWrapperItem(
                index,
                item
            )

            is ListRow.ProgressRow -> ListItemConfiguration.PlaceholderItem

            is ListRow.PlaceholderRow -> ListItemConfiguration.SpacerItem

            is ListRow.EmptySearchInfo -> ListItemConfiguration.SearchHeader(
                item.what,
                item.where
            )

            is ListRow.LabelRow -> ListItemConfiguration.TextItem(item.message)

            // Three different row kinds share the same LoadingItem configuration. They are told
            // apart only by the type from mapRowType.
            ListRow.FooterRow,
            ListRow.SpacerRow,
            ListRow.DividerRow -> ListItemConfiguration.LoadingItem

            ListRow.SeparatorRow -> ListItemConfiguration.Pagination()
        }
    }

    private fun createOfferWrapperItem(
        index: Int,
        item: ListRow.Offer
    ): ListItemConfiguration {
        // Shadows the parameter `item`. From here on, `item` is the built configuration, not the
        // row.
        val item = when (item.offerType) {
            OfferType.DEFAULT,
            OfferType.PENDING,
            OfferType.USER_RECOMMENDATION -> ListItemConfiguration.OfferItem(
                index,
                item.itemModel
            )

            // Attractor offers get the call-to-action configuration with the flag fixed to false.
            // For example, ATTRACTOR_BAIT at index 3 gives CallToActionOfferItem(3, itemModel,
            // false).
            OfferType.ATTRACTOR_OFFER,
            OfferType.ATTRACTOR_BAIT,
            OfferType.ATTRACTOR_BAIT_FAKE -> ListItemConfiguration.CallToActionOfferItem(
                index,
                item.itemModel,
                false
            )
        }
        return item.exhaustive()
    }

    /**
     * Picks the RecyclerView view type for a row. Offer rows are split further by their offer
     * type.
     */
    private fun mapRowType(item: ListRow): OfferRowType {
        return when (item) {
            is ListRow.Offer -> mapOfferRowType(item.offerType)

            ListRow.ProgressRow -> OfferRowType.ATTRACTOR_SEPARATOR

            ListRow.PlaceholderRow -> OfferRowType.ATTRACTOR_SEE_MORE

            ListRow.SpacerRow -> OfferRowType.ATTRACTOR_LOGIN_BANNER

            ListRow.FooterRow -> OfferRowType.ATTRACTOR_INFO_BANNER

            ListRow.DividerRow -> OfferRowType.CREATE_ALERT_BANNER

            is ListRow.EmptySearchInfo -> OfferRowType.EMPTY_SEARCH_RESULTS

            is ListRow.LabelRow -> OfferRowType.OTHER_OFFERS_SEPARATOR

            ListRow.SeparatorRow -> OfferRowType.LOADING_OFFERS_INDICATOR
        }
    }

    /**
     * Groups the six offer types into three row types. DEFAULT, PENDING and USER_RECOMMENDATION
     * share OFFER_ROW, and both bait kinds share ATTRACTOR_BAIT_ROW.
     */
    private fun mapOfferRowType(offerType: OfferType): OfferRowType {
        return when (offerType) {
            OfferType.DEFAULT,
            OfferType.PENDING,
            OfferType.USER_RECOMMENDATION -> OfferRowType.OFFER_ROW

            OfferType.ATTRACTOR_OFFER -> OfferRowType.ATTRACTOR_OFFER_ROW

            OfferType.ATTRACTOR_BAIT,
            OfferType.ATTRACTOR_BAIT_FAKE ->
                OfferRowType.ATTRACTOR_BAIT_ROW
        }
    }

    /**
     * Public entry point. For ListRow.Offer of type DEFAULT at index 2, the result has type
     * OFFER_ROW and configuration OfferItem(2, itemModel).
     */
    fun map(item: ListRow, index: Int): ContentListItem<*> {
        return ContentListItem(
            type = mapRowType(item),
            configuration = createWrapperItem(index, item)
        )
    }
}
