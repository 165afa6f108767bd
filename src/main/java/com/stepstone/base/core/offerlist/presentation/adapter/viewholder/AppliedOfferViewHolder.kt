/*
 * Binds one applied-offer row: a header component that shows the offer and a container whose
 * selected state comes from the adapter. The companion factory inflates the row and passes in the
 * ListItemSource. bind later uses it twice: to ask whether the bound position is selectable, and,
 * on click, to report the position and listing index through adapterModel. The header
 * configuration is fetched from the application scope the first time it is read.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.listing.adapter.ListItemSource
import app.recommendations.OfferItem
import app.resources10.LayoutIds
import app.res2.ResourceIds
import app.scope2.ScopeManager
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration
import com.stepstone.base.core.ui.utils.extensions.bindHolderView
import com.stepstone.base.core.ui.utils.extensions.setClickAction
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration
import com.stepstone.base.screen.listing.component.listingheader.SCAppliedListingHeaderComponent

class AppliedOfferViewHolder(
    itemView: View,
    private val adapter: ListItemSource
) : OfferListBaseViewHolder<ListItemConfiguration.OfferItem>(itemView) {

    /**
     * Resolved lazily and then cached for this holder, so ScopeManager is queried at most once per
     * holder and not on every rebind.
     */
    private val configuration by lazy {
        ScopeManager.getApplicationInstance(OfferHeaderComponentConfiguration::class.java)
    }
    private val container: ConstraintLayout by bindHolderView(ResourceIds.sc_search_result_list_row_container)
    private val headerComponent: SCAppliedListingHeaderComponent by bindHolderView(ResourceIds.sc_listing_applied_header_component)

    /**
     * bind sets both flags every time, so a recycled holder does not keep the previous offer's
     * title style or selection.
     */
    private fun updateState(jobTitleStyle: Boolean, selected: Boolean) {
        headerComponent.applyJobTitleStyle(jobTitleStyle)
        container.isSelected = selected
    }

    override fun bind(resultListItem: ContentListItem<out ListItemConfiguration.OfferItem>, position: Int) {
        // The click lambda reads this tag back when the click happens and casts it to Int, so
        // listingOfferIndex must be stored as an Int for that cast to succeed.
        itemView.setTag(ResourceIds.sc_listing_index, resultListItem.configuration.listingOfferIndex)
        itemView.setClickAction {
            // adapterPosition is read when the click happens, not when the row is bound; if
            // adapterModel is null, the click does nothing.
            adapter.adapterModel?.onRangeUpdated(
                adapterPosition,
                itemView.getTag(ResourceIds.sc_listing_index) as Int
            )
        }

        val offer =
            OfferItem(offerModel = resultListItem.configuration.offerModel)
        headerComponent.bind(offer, configuration)
        // Offers already seen get the job-title style. The selected flag is taken from the adapter for
        // the bound position.
        updateState(
            jobTitleStyle = offer.isAlreadySeen,
            selected = adapter.isItemSelectable(position)
        )
    }

    companion object {
        fun create(parent: ViewGroup, adapter: ListItemSource): AppliedOfferViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.sc_search_result_list_row_applied_offer, parent, false)
            return AppliedOfferViewHolder(itemView, adapter)
        }
    }
}
