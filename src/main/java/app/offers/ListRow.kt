/*
 * Closed set of row kinds for the listings list, so a when over ListRow can be exhaustive; Offer
 * carries an offer and its type, which defaults to DEFAULT, and rows without state are singleton
 * objects.
 */
package app.offers

import app.model.OfferModel

/**
 * Sealed class representing different types of rows in the listings list.
 */
sealed class ListRow {
    data class Offer(
        val itemModel: OfferModel,
        val offerType: OfferType = OfferType.DEFAULT
    ) : ListRow()

    data class EmptySearchInfo(
        val what: String,
        val where: String,
        val icon: Int = -1
    ) : ListRow()

    data class LabelRow(val message: String) : ListRow()

    object FooterRow : ListRow()

    object SpacerRow : ListRow()

    object PlaceholderRow : ListRow()

    object ProgressRow : ListRow()

    object SeparatorRow : ListRow()

    object DividerRow : ListRow()
}
