/*
 * Inflates the attractor info banner layout into a view holder typed for the loading-item
 * configuration. It adds no fields or binding logic of its own beyond OfferListBaseViewHolder.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration
import app.resources10.LayoutIds

class AttractorInfoBannerViewHolder(itemView: View) :
    OfferListBaseViewHolder<ListItemConfiguration.LoadingItem>(itemView) {

    companion object {
        fun create(parent: ViewGroup): AttractorInfoBannerViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.sc_component_attractor_info_banner, parent, false)
            return AttractorInfoBannerViewHolder(view)
        }
    }
}
