/*
 * Base class for the offer-list row holders, typed by the ListItemConfiguration subtype each row
 * expects.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration

/**
 * The default bind does nothing, so static rows need no override; the out projection lets bind
 * accept items whose configuration is any subtype of CONFIGURATION.
 */
abstract class OfferListBaseViewHolder<CONFIGURATION : ListItemConfiguration>(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

        /**
     * bind data to the view
     */
    open fun bind(resultListItem: ContentListItem<out CONFIGURATION>, position: Int) {}
}
