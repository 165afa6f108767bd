/*
 * A vertical LinearLayout that inflates its recommendations layout into itself and shows offers in
 * a RecyclerView. The adapter is created only by setupAdapter, so that call must come before
 * getOfferAt or setOffers. setupAdapter builds the adapter from the hosting Activity, gives it the
 * RangeListener that receives item events, and attaches a linear layout manager and a spacer
 * decoration. Offers are then pushed in with setOffers and read back by position with getOfferAt.
 */
package com.stepstone.base.core.singlelisting.presentation.view.recommendations

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import databinding.ListingDetailsRecommendationsBinding
import app.listing.adapter.FullContentAdapter
import app.model.OfferModel
import com.stepstone.base.core.offerlist.presentation.adapter.ContentItemAdapter
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.SpacerItemDecoration
import ranges.RangeListener

class ListingDetailsRecommendationsView : LinearLayout {
    private val binding: ListingDetailsRecommendationsBinding

    /**
     * Assigned only in setupAdapter, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ContentItemAdapter

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        binding = ListingDetailsRecommendationsBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
        binding = ListingDetailsRecommendationsBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL
        binding = ListingDetailsRecommendationsBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setupAdapter(offerAdapterDelegate: RangeListener) {
        // The context is cast to Activity, so this view must be inflated with an Activity context
        // or the cast throws ClassCastException.
        adapter = FullContentAdapter(context as Activity).apply {
            setListState(offerAdapterDelegate)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(SpacerItemDecoration(context))
    }

    /**
     * Reads the offer from the adapter, so the result reflects the list last passed to setOffers.
     */
    fun getOfferAt(position: Int): OfferModel? = adapter.getOfferAt(position)

    fun setOffers(recommendations: List<OfferModel>) {
        adapter.setOffers(recommendations)
    }
}
