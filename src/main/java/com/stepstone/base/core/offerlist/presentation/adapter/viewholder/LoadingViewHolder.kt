/*
 * Footer row whose progress bar visibility is derived from the pagination state of the bound item.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources10.LayoutIds
import app.res2.ResourceIds
import com.stepstone.base.core.common.extension.toVisibleOrGone
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration
import com.stepstone.base.core.ui.utils.extensions.bindHolderView
import me.zhanghai.android.materialprogressbar.MaterialProgressBar

class LoadingViewHolder(itemView: View) : OfferListBaseViewHolder<ListItemConfiguration>(itemView) {

    private val progressBar by bindHolderView<MaterialProgressBar>(ResourceIds.sc_offers_loading_progressbar)

    override fun bind(resultListItem: ContentListItem<out ListItemConfiguration>, position: Int) {
        // The configuration must be Pagination, or the cast fails. isLastPageLoaded is negated
        // before toVisibleOrGone turns it into a visibility, so a true flag passes false and a
        // false flag passes true.
        progressBar.setVisibility((resultListItem.configuration as ListItemConfiguration.Pagination).isLastPageLoaded.not().toVisibleOrGone())
    }

    companion object {
        fun create(parent: ViewGroup): LoadingViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.sc_view_offers_loading, parent, false)
            return LoadingViewHolder(itemView)
        }
    }
}
