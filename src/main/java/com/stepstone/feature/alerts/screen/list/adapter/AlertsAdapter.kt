/*
 * Shows push and email alerts in a RecyclerView list, using DIFF_CALLBACK to work out changes
 * between submitted lists. View holders report clicks as adapter positions through
 * itemClickListener and overflowListener. These check the position, look the item up in
 * currentList and pass it to the public listener properties set by the owner. After each list
 * change the adapter also reports when the list has grown from a non-empty list.
 */
package com.stepstone.feature.alerts.screen.list.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.feature.alerts.screen.list.adapter.viewholder.EmailAlertViewHolder
import com.stepstone.feature.alerts.screen.list.adapter.viewholder.PushAlertViewHolder
import app.alert.AlertItem
import app.alert.EmailAlertListPresentationModel
import app.alert.PushAlertListPresentationModel
import toothpick.InjectConstructor
import app.alerts.AlertListViewType

@InjectConstructor
internal class AlertsAdapter : ListAdapter<AlertItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    var itemOverflowListener: ((alert: AlertItem, view: View) -> Unit)? = null
    var currentListListener: ((previousList: List<AlertItem>, currentList: List<AlertItem>) -> Unit)? = null
    var titleClickListener: ((alertId: String) -> Unit)? = null

    /**
     * bindingAdapterPosition can be RecyclerView.NO_POSITION (-1) while a holder is detached or
     * pending layout; the range check stops currentList lookups from throwing for such clicks.
     */
    private val itemClickListener = { index: Int ->
        if (this.isValidPosition(index)) {
            titleClickListener?.invoke(getItemFor(index).id)
        }
    }

    private val overflowListener = { index: Int, anchorView: View ->
        if (this.isValidPosition(index)) {
            itemOverflowListener?.invoke(getItemFor(index), anchorView)
        }
    }

    override fun onCurrentListChanged(
        previousList: MutableList<AlertItem>,
        currentList: MutableList<AlertItem>
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // toList copies both lists, so the listener gets snapshots rather than the adapter's own
        // lists.
        notifyIfItemsAdded(previousList.toList(), currentList.toList())
    }

    private fun notifyIfItemsAdded(
        previousList: List<AlertItem>,
        currentList: List<AlertItem>
    ) {
        // The first load is skipped: going from 0 to 3 items does not fire, 2 to 3 does, and 3 to
        // 2 does not.
        if (currentList.size > previousList.size && previousList.isNotEmpty()) {
            currentListListener?.invoke(previousList, currentList)
        }
    }

    /**
     * These ids come back as viewType in onCreateViewHolder and are resolved there through
     * AlertListViewType.fromViewTypeId; any other AlertItem subtype throws here.
     */
    override fun getItemViewType(position: Int): Int = when (currentList[position]) {
        is PushAlertListPresentationModel -> 0
        is EmailAlertListPresentationModel -> 1
        else -> throw IllegalArgumentException("Unsupported type")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        when (holder) {
            is PushAlertViewHolder -> holder.bindItem(getItem(position) as PushAlertListPresentationModel)
            is EmailAlertViewHolder -> holder.bindItem(getItem(position) as EmailAlertListPresentationModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AlertListViewType.fromViewTypeId(viewType).createViewHolder(
            parent,
            itemClickListener,
            overflowListener
        )
    }

    private fun getItemFor(adapterPosition: Int): AlertItem = currentList[adapterPosition]

    private fun isValidPosition(adapterPosition: Int) =
        currentList.isNotEmpty() && adapterPosition >= 0 && adapterPosition < currentList.size

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AlertItem>() {
            // Identity is decided by isSameItem and contents by equals, so an edited alert that
            // keeps its identity is shown as a change, not as a removal and an insert.
            override fun areItemsTheSame(oldItem: AlertItem, newItem: AlertItem): Boolean = oldItem.isSameItem(newItem)
            override fun areContentsTheSame(oldItem: AlertItem, newItem: AlertItem): Boolean = oldItem == newItem
        }
    }
}
