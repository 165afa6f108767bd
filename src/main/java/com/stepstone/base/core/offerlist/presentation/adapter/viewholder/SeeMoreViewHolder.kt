/*
 * Row with a see-more button that reports clicks to RangeListener.onSeeMoreClicked.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources10.LayoutIds
import app.res2.ResourceIds
import com.google.android.material.button.MaterialButton
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration
import com.stepstone.base.core.ui.utils.extensions.bindHolderView
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import ranges.RangeListener

/**
 * listener is a public property, unlike the constructor-only listener in
 * CreateAlertBannerViewHolder.
 */
class SeeMoreViewHolder(itemView: View, val listener: RangeListener?)
    : OfferListBaseViewHolder<ListItemConfiguration>(itemView) {

    private val seeMoreButton by bindHolderView<MaterialButton>(ResourceIds.seeMoreButton)

    override fun bind(resultListItem: ContentListItem<out ListItemConfiguration>, position: Int) {
        // Here the click action is set in bind rather than in init, so it is reapplied on every
        // bind; the item and position are not used, and a null listener makes the click do
        // nothing.
        seeMoreButton.setClickAction {
            listener?.onSeeMoreClicked()
        }
    }

    companion object Companion {

        /**
         * The layout is the attractor see-more row, inflated without attaching so RecyclerView can
         * add it itself.
         */
        fun create(parent: ViewGroup, listener: RangeListener?): SeeMoreViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.sc_search_result_list_row_attractor_see_more, parent, false)
            return SeeMoreViewHolder(itemView, listener)
        }
    }
}
