/*
 * RecyclerView adapter for autocomplete models. Each item's view type id selects a holder from
 * ViewHolderFactory, and every holder shares one ListItemListener.
 */
package app.ui.adapter

import android.view.ViewGroup
import app.autosuggest.AutoSuggestViewHolder
import app.autosuggest.ListItemListener
import suggestions2.ViewHolderFactory
import app.search.autocomplete.AutoCompleteViewModel
import com.stepstone.base.common.adapter.RecyclerListAdapter

internal class JobListAdapter(
    list: MutableList<AutoCompleteViewModel>,
    private val listener: ListItemListener
) : RecyclerListAdapter<AutoCompleteViewModel, AutoSuggestViewHolder>(list) {

    override fun onBindViewHolder(holder: AutoSuggestViewHolder, position: Int) {
        val model = getItem(position)
        holder.bind(model)
    }

    /**
     * The !! throws if the item is null. The returned id is fed back to
     * ViewHolderFactory.fromViewTypeId in onCreateViewHolder, so the two must agree.
     */
    override fun getItemViewType(position: Int): Int {
        val viewModel = getItem(position)!!
        return viewModel.viewHolderType.viewTypeId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutoSuggestViewHolder {
        return ViewHolderFactory.fromViewTypeId(viewType).createView(parent, listener)
    }
}
