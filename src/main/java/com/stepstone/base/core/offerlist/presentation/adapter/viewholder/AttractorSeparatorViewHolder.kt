/*
 * Holds a fixed separator row for the attractor section; it keeps the empty inherited bind, so no
 * item data is ever applied to it.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources10.LayoutIds
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration

class AttractorSeparatorViewHolder(itemView: View) : OfferListBaseViewHolder<ListItemConfiguration.PlaceholderItem>(itemView) {

    companion object Companion {
        /**
         * attachToRoot is false so RecyclerView can attach the row itself.
         */
        fun create(parent: ViewGroup): AttractorSeparatorViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.sc_search_result_list_row_attractor_separator, parent, false)
            return AttractorSeparatorViewHolder(itemView)
        }
    }
}
