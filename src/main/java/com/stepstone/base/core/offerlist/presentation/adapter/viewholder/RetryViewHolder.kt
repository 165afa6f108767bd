/*
 * Error row with a retry button that invokes the retryAction lambda supplied to the factory.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.resources10.LayoutIds
import app.res2.ResourceIds
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration
import com.stepstone.base.core.ui.utils.extensions.bindHolderView
import com.stepstone.base.core.ui.utils.extensions.setClickAction

class RetryViewHolder(itemView: View, private val retryAction: (() -> (Unit))?) : OfferListBaseViewHolder<ListItemConfiguration.LoadingItem>(itemView) {

    private val retryButton by bindHolderView<Button>(ResourceIds.sc_view_offers_retry_button)

    /**
     * Wired once at construction because the action does not depend on the bound item; with a null
     * retryAction the button stays clickable but does nothing.
     */
    init {
        retryButton.setClickAction { retryAction?.invoke() }
    }

    companion object {
        fun create(parent: ViewGroup, retryAction: (() -> (Unit))?): RetryViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.sc_view_offers_retry, parent, false)
            return RetryViewHolder(itemView, retryAction)
        }
    }
}
