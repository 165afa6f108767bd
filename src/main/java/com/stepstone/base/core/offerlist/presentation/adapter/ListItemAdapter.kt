/*
 * Feeds a RecyclerView from a list of ListRow values. updateItems keeps the raw rows in listItems
 * and, beside them, a list of ContentListItem wrappers in viewItems built by ListItemMapper; both
 * lists are read by the same adapter position. View types come from the wrappers, and OfferRowType
 * turns a type into a view holder. Each holder gets this adapter as its ListItemSource, through
 * which it reaches adapterModel and the selection check.
 */
package com.stepstone.base.core.offerlist.presentation.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.listing.adapter.ListDiffCallback
import app.listing.adapter.ListItemSource
import app.offers.ListRow
import app.offers.OfferType
import app.offers.adapter.OfferRowType
import app.scope2.ScopeManager
import ranges.RangeListener
import com.stepstone.base.core.offerlist.domain.ListItemMapper
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.OfferListBaseViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ViewTypeExcludingDecoration
import com.stepstone.base.util.experiment.resultlist.ShowSalaryOnResultListExperiment
import toothpick.ktp.delegate.EagerDelegateProvider

internal class ListItemAdapter(context: Context) : RecyclerView.Adapter<OfferListBaseViewHolder<in ListItemConfiguration>>(), ListItemSource {

    private val listItemMapper: ListItemMapper by EagerDelegateProvider(ListItemMapper::class.java)
    private val showSalaryOnResultListExperiment: ShowSalaryOnResultListExperiment by EagerDelegateProvider(ShowSalaryOnResultListExperiment::class.java)
    val spanSizeLookup: RecyclerView.ItemDecoration = ViewTypeExcludingDecoration(context, listOf(14, 13))

    /**
     * Compared in isItemSelectable; it starts at RecyclerView.NO_POSITION and is not reassigned in
     * this class.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION
    override var adapterModel: RangeListener? = null
    private var reloadEvents: (() -> Unit)? = null
    private var listItems: List<ListRow> = emptyList()
    private var viewItems: List<ContentListItem<*>> = emptyList()

    // Offers only, without the attractor entries
    private val offerItems: List<ListRow.Offer>
        get() = listItems.filterIsInstance<ListRow.Offer>()
            .filterNot { it.offerType == OfferType.ATTRACTOR_BAIT || it.offerType == OfferType.ATTRACTOR_BAIT_FAKE }

    /**
     * Index of this row among offerItems, matched by itemModel id. Non-offer rows give -1, and so
     * do attractor offers whose id no plain offer shares. For rows [Offer A, attractor B, Offer C]
     * the results are 0, -1 and 1. offerItems is filtered again on every call.
     */
    private val ListRow.offerIndex: Int
        get() = if (this is ListRow.Offer) {
            offerItems.indexOfFirst { it.itemModel.id == this.itemModel.id }
        } else -1

    /**
     * Fills the EagerDelegateProvider fields above from the application scope.
     */
    init {
        ScopeManager.injectApplication(this)
    }

    override val refreshEvents: (() -> Unit)?
        get() = reloadEvents

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Read from viewItems, which updateItems keeps the same length and order as listItems.
     */
    override fun getItemViewType(position: Int) = viewItems[position].type

    override fun isItemSelectable(position: Int) = position == selectedPosition

    override fun getItemCount() = listItems.size

    override val isLoading: Boolean get() = showSalaryOnResultListExperiment.isEnabled

    /**
     * viewType is a wrapper's type id, and OfferRowType maps it back to a row kind that builds the
     * holder. The cast widens the holder to the adapter's holder type without any runtime check of
     * the generic argument.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferListBaseViewHolder<in ListItemConfiguration> {
        val rowType = OfferRowType.fromViewTypeId(viewType)
        return rowType.createViewHolder(parent, this) as OfferListBaseViewHolder<in ListItemConfiguration>
    }

    override fun onBindViewHolder(holder: OfferListBaseViewHolder<in ListItemConfiguration>, position: Int) {
        holder.bind(viewItems[position], position)
    }

    /**
     * Indexes listItems, so a trailing separator counts as a position. It returns null for any
     * non-offer row and throws for an index outside the list.
     */
    fun getOfferItemAt(index: Int): ListRow.Offer? = listItems[index] as? ListRow.Offer

    /**
     * Non-search lists get ListRow.SeparatorRow appended, so three rows become four with the
     * separator last. Search results are shown as given.
     */
    fun updateItems(newItems: List<ListRow>, itsSearchResults: Boolean) {
        val withSeparator: MutableList<ListRow> = newItems.toMutableList()
            .apply {
                if (!itsSearchResults) add(ListRow.SeparatorRow)
            }

        // The diff has to be computed against the old listItems, before they are replaced below.
        val diffResult = DiffUtil.calculateDiff(ListDiffCallback(listItems, withSeparator))


        // Both lists are swapped before dispatching, so the counts and view types that
        // RecyclerView reads during the notifications already describe the new rows.
        listItems = withSeparator
        viewItems = withSeparator.map { listItemMapper.map(it, it.offerIndex) }

        diffResult.dispatchUpdatesTo(this)
    }
}
