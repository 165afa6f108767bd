/*
 * Separator row whose label comes from a TextItem configuration. The layout it inflates is chosen
 * at creation time by ExtensionsMoreVisibleExperiment.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.res2.ResourceIds
import app.scope2.ScopeManager
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration
import com.stepstone.base.core.ui.utils.extensions.bindHolderView
import com.stepstone.base.util.experiment.resultlist.ExtensionsMoreVisibleExperiment

class NewOffersSeparatorViewHolder(itemView: View) : OfferListBaseViewHolder<ListItemConfiguration>(itemView) {

    /**
     * Every layout the experiment can return must contain this id, because the same id is looked
     * up whichever layout was inflated.
     */
    private val separatorText: TextView by bindHolderView(ResourceIds.st_tv_view_new_offers_separator)

    override fun bind(resultListItem: ContentListItem<out ListItemConfiguration>, position: Int) {
        (resultListItem.configuration as ListItemConfiguration.TextItem).text.let {
            separatorText.setText(it)
        }
    }

    companion object {
        fun create(parent: ViewGroup): NewOffersSeparatorViewHolder {
            // The layout resource is read from the experiment on each create call, so new holders
            // use the value current at that moment while existing holders keep the layout they
            // already inflated.
            val experiment = ScopeManager.getApplicationInstance(ExtensionsMoreVisibleExperiment::class.java)
            val itemView = LayoutInflater.from(parent.context).inflate(experiment.separatorLayoutRes, parent, false)
            return NewOffersSeparatorViewHolder(itemView)
        }
    }
}
