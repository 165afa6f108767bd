/*
 * Shows offers in a RecyclerView by reading every row from an SCContentListItemsWrapper. setOffers
 * stores copies of three offer lists (main, regional-extended, recommended), rebuilds the wrapper
 * through the subclass's createItemsBuilder, then calls notifyDataSetChanged. The RecyclerView
 * then asks the wrapper for size, view type and row content. onCreateViewHolder turns the view
 * type back into an OfferRowType to create the holder. The shouldRefresh flag and the footer
 * action are read only while the wrapper is rebuilt, so they should be set before setOffers.
 */
package com.stepstone.base.core.offerlist.presentation.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.stepstone.base.core.offerlist.presentation.adapter.viewholder.OfferListBaseViewHolder
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.SCContentListItemsWrapper
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ContentListItem
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.ListItemConfiguration
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.util.ListingDateLabelProvider
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.SCViewUtil
import com.stepstone.base.util.volley.SCVolleyUtil
import content.ContentSource
import javax.inject.Inject
import app.listing.adapter.ListItemSource
import app.model.OfferModel
import offerlist.OfferListItemsBuilder
import ranges.RangeListener
import repository.AppPreferences
import app.offers.adapter.OfferRowType
import app.scope2.ScopeManager

/**
 * Basic adapter used for showing list of offers.
 */
abstract class ContentItemAdapter(activity: Activity) : RecyclerView.Adapter<OfferListBaseViewHolder<in ListItemConfiguration>>(), ContentSource, ListItemSource {

    /**
     * Holds copies taken in storeOffers, so later changes to the caller's lists do not show here.
     */
    private var _mainOffers: List<OfferModel> = mutableListOf()
    private var _regionalExtendedOffers: List<OfferModel> = mutableListOf()
    private var _recommendedOffers: List<OfferModel> = mutableListOf()
    private var listState: RangeListener? = null
    private var shouldRefresh: Boolean = false

    @Inject
    internal lateinit var uriUtil: SCUriUtil

    @Inject
    internal lateinit var viewUtil: SCViewUtil

    @Inject
    internal lateinit var volleyUtil: SCVolleyUtil

    @Inject
    internal lateinit var listingDateLabelProvider: ListingDateLabelProvider

    @Inject
    internal lateinit var preferencesRepository: AppPreferences

    @Inject
    internal lateinit var listingMapper: ListingMapper

    @Inject
    lateinit var contentListItemsWrapper: SCContentListItemsWrapper
    /**
     * Non-null means the built list shows a retry request (see updateListState). It is also
     * exposed as refreshEvents.
     */
    private var footerAction: (() -> Unit)? = null


    val mainOffers: List<OfferModel>
        get() = _mainOffers

    /**
     * Starts at -1, which matches no position, so isItemSelectable returns false for every row.
     */
    private var selectedPosition = -1

    /**
     * Injection must happen before any wrapper access, because the lateinit fields throw
     * UninitializedPropertyAccessException when read unset. setHasStableIds must run before
     * observers register, or RecyclerView throws IllegalStateException.
     */
    init {
        ScopeManager.injectActivity(this, activity)
        setHasStableIds(true)
    }

    protected abstract fun createItemsBuilder(): OfferListItemsBuilder

    /**
     * Replaces the injected wrapper with a fresh one. The loading indicator follows shouldRefresh,
     * and a retry is requested whenever a footer action is set.
     */
    private fun updateListState() {
        contentListItemsWrapper = createItemsBuilder().apply {
            loadingIndicatorShown = shouldRefresh
            retryRequested = refreshEvents != null
        }.buildWrapper()
    }

    /**
     * The lists are stored before the wrapper is rebuilt, so the new wrapper is built after the
     * stored state changes.
     */
    private fun storeOffers(
        mainOffers: List<OfferModel>,
        regionalExtendedOffers: List<OfferModel>,
        recommendedOffers: List<OfferModel>
    ) {
        this._mainOffers = mainOffers.toMutableList()
        this._regionalExtendedOffers = regionalExtendedOffers.toMutableList()
        this._recommendedOffers = recommendedOffers.toMutableList()
        updateListState()
    }

    /**
     * Searches the three lists as if joined in order. With 5 main and 3 regional offers, a match
     * at regional index 1 returns 6, and a match at recommended index 0 returns 8. Other rows in
     * the wrapper are not counted. It returns -1 when nothing matches.
     */
    fun indexOfOffer(offerPredicate: (OfferModel) -> Boolean): Int {
        var index = _mainOffers.indexOfFirst(offerPredicate)
        if (index > -1) return index
        index = _regionalExtendedOffers.indexOfFirst(offerPredicate)
        if (index > -1) return _mainOffers.size + index
        index = _recommendedOffers.indexOfFirst(offerPredicate)
        if (index > -1) return _mainOffers.size + _regionalExtendedOffers.size + index
        return -1
    }

    /**
     * Returns the [OfferModel] under given adapter position.
     *
     * @param adapterPosition The position of the job offer.
     *
     * @return The job offer or null if the position is out of range.
     */
    fun getOfferAt(adapterPosition: Int): OfferModel? {
        // An empty wrapper gives null for every position, since the range 0 until 0 is empty.
        return adapterPosition
            .takeIf { it in 0 until contentListItemsWrapper.size }
            ?.let {
                // The configuration itself is checked, because generic types are erased at
                // runtime. Only an OfferItem configuration gives an offerModel.
                (contentListItemsWrapper.getItem(adapterPosition).configuration as? ListItemConfiguration.OfferItem)
                    ?.offerModel
            }
    }

    override fun onBindViewHolder(holder: OfferListBaseViewHolder<in ListItemConfiguration>, position: Int) {
        // The holder receives the wrapper item and its position.
        holder.bind(contentListItemsWrapper.getItem(position), position)
    }

    override val adapterModel: RangeListener?
        get() = listState

    override val refreshEvents: (() -> Unit)?
        get() = footerAction

    /**
     * Explicitly uses ListItemSource's default implementation of isLoading.
     */
    override val isLoading: Boolean
        get() = super<ListItemSource>.isLoading

    fun setOffers(
        mainOffers: List<OfferModel>,
        regionalExtendedOffers: List<OfferModel> = emptyList(),
        recommendedOffers: List<OfferModel> = emptyList(),
        footerAction: (() -> Unit)? = null
    ) {
        // The footer action is set before storing, because updateListState reads it to decide
        // retryRequested.
        setFooterAction(footerAction)
        storeOffers(mainOffers, regionalExtendedOffers, recommendedOffers)
        notifyDataSetChanged()
    }

    /**
     * Because it passes only an empty main list, this also resets the footer action to null.
     */
    fun clearOffers() {
        setOffers(emptyList())
    }

    /**
     * Only stores the flag. Nothing is rebuilt or notified until the next setOffers.
     */
    fun setShouldRefresh(shouldRefresh: Boolean) {
        this.shouldRefresh = shouldRefresh
    }

    /**
     * Only stores the listener, which is exposed through adapterModel. It does not affect the
     * built rows.
     */
    open fun setListState(listState: RangeListener?) {
        this.listState = listState
    }

    open fun setFooterAction(footerAction: (() -> Unit)?) {
        this.footerAction = footerAction
    }

    override fun isItemSelectable(position: Int): Boolean {
        return position == selectedPosition
    }

    override fun getItemCount(): Int {
        return contentListItemsWrapper.size
    }

    /**
     * The ID is the position. With stable IDs on, RecyclerView ties identity to the row slot, not
     * to a particular offer.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The wrapper item's type is the value that onCreateViewHolder later receives as viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return contentListItemsWrapper.getItem(position).type
    }

    override fun getListItems(): List<ContentListItem<*>> {
        return contentListItemsWrapper.items
    }

    companion object

    /**
     * The unchecked cast assumes each holder made for a row type can bind the configurations that
     * share that type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferListBaseViewHolder<in ListItemConfiguration> {
        return OfferRowType
            .fromViewTypeId(viewType)
            .createViewHolder(parent, this) as OfferListBaseViewHolder<in ListItemConfiguration>
    }
}
