/*
 * Pairs a row configuration with its view type id and a decoration whose a() result it forwards.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item

import app.offers.adapter.OfferRowType
import com.brandongogetap.stickyheaders.c_2

class ContentListItem<T : ListItemConfiguration>(
    private val decoration: ContentListItemDecoration = ContentListItemDecoration(),
    type: OfferRowType, val configuration: T
) : c_2 {

    override fun a(): Boolean = decoration.a()

    /**
     * Reads viewTypeId once at construction; the OfferRowType itself is not kept.
     */
    val type: Int = type.viewTypeId
}
