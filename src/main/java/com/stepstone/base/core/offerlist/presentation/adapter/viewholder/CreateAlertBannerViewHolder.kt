/*
 * Shows a create-alert banner row whose only behaviour is a click that calls onCreateAlertClicked
 * on the RangeListener.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources10.LayoutIds
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import ranges.RangeListener

class CreateAlertBannerViewHolder(createAlertBarComponent: View, listener: RangeListener?) : OfferListBaseViewHolder<ListItemConfiguration.LoadingItem>(createAlertBarComponent) {

    /**
     * The handler is set once at construction rather than in bind, because the row carries no
     * per-item data and bind is the inherited no-op; with a null listener the click does nothing.
     */
    init {
        itemView.setClickAction {
            listener?.onCreateAlertClicked()
        }
    }

    companion object Companion {

        fun create(parent: ViewGroup, listener: RangeListener?): CreateAlertBannerViewHolder {
            val createAlertBanner = LayoutInflater.from(parent.context).inflate(LayoutIds.component_create_alert_banner, parent, false)
            return CreateAlertBannerViewHolder(createAlertBanner, listener)
        }
    }
}
