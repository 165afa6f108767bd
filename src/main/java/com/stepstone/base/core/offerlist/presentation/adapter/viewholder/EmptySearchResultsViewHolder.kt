/*
 * Renders the empty-results row of a search. It builds a sentence from the searched keyword and
 * location, bolds both terms, and passes that text, plus an optional icon, to
 * SCEmptyResultListComponent. The holder is typed with the base ListItemConfiguration, but bind
 * only works with a SearchHeader configuration.
 */
package com.stepstone.base.core.offerlist.presentation.adapter.viewholder

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.resources10.LayoutIds
import app.resources10.StringResources
import app.resources10.ViewIds
import com.stepstone.base.common.component.SCEmptyResultListComponent
import com.stepstone.base.core.common.extension.makeWordBold
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration
import com.stepstone.base.core.ui.utils.extensions.bindHolderView

class EmptySearchResultsViewHolder(itemView: View) : OfferListBaseViewHolder<ListItemConfiguration>(itemView) {

    private val context: Context
        get() = itemView.context

    private val emptyResultList by bindHolderView<SCEmptyResultListComponent>(ViewIds.sc_component_empty_search_results_row_view)

    /**
     * Empty inputs fall back to the localized all-jobs and all-locations strings, so the sentence
     * never has a blank slot. For example, keyword "" and location "Berlin" put the all-jobs text
     * and "Berlin" into search_no_results_description, and each of the two terms is then made
     * bold.
     */
    private fun buildDescription(keyword: String, location: String): Spanned {
        val localizedKeyword = keyword.ifEmpty { context.getString(StringResources.search_all_jobs) }
        val localizedLocation = location.ifEmpty { context.getString(StringResources.search_all_locations) }

        val emptySearchDescription = context.getString(StringResources.search_no_results_description, localizedKeyword, localizedLocation)
        return SpannableString(emptySearchDescription).apply {
            makeWordBold(localizedKeyword)
            makeWordBold(localizedLocation)
        }
    }

    override fun bind(resultListItem: ContentListItem<out ListItemConfiguration>, position: Int) {
        // Binding any other configuration type to this holder throws ClassCastException here.
        val searchHeader = resultListItem.configuration as ListItemConfiguration.SearchHeader
        emptyResultList.setDetails(buildDescription(searchHeader.what, searchHeader.where))
        // -1 means no icon; in that case setImage is skipped and the image already shown stays.
        searchHeader.icon.takeIf { it != -1 }?.let { emptyResultList.setImage(it) }
    }

    companion object {
        fun create(parent: ViewGroup): EmptySearchResultsViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(LayoutIds.sc_component_empty_search_results_row, parent, false)
            return EmptySearchResultsViewHolder(itemView)
        }
    }
}
