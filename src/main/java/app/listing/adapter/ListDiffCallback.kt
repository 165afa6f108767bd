package app.listing.adapter

import androidx.recyclerview.widget.DiffUtil
import app.offers.ListRow

class ListDiffCallback(
    private val oldItems: List<ListRow>,
    private val newItems: List<ListRow>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

    /**
     * Offers count as the same item when their ids match, so an edited offer is updated in
     * place. Other rows must be fully equal.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldItems[oldItemPosition]
        val newItem = newItems[newItemPosition]
        return if (oldItem is ListRow.Offer && newItem is ListRow.Offer) {
            oldItem.itemModel.id == newItem.itemModel.id
        } else {
            oldItem == newItem
        }
    }

    /**
     * This returns Unit, so no payload is passed on. It is used only to call onCompared for each
     * changed pair.
     */
    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int) {
        onCompared(oldItemPosition, newItemPosition)
    }

    /**
     * Hook called once for each pair DiffUtil reports as the same item with changed contents.
     */
    open fun onCompared(oldItemPosition: Int, newItemPosition: Int) {
    }
}
