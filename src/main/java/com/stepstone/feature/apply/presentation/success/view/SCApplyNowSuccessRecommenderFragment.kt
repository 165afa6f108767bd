/*
 * Shows recommended offers after an application succeeds and hands user actions on them to the
 * presenter and navigator. newInstance packs the offer list and listing server id into the
 * arguments, and delegated properties read them back. onPostActivityCreated builds the adapter,
 * registers the fragment with it as list state, attaches and initializes the presenter, then wires
 * up the recycler view. The presenter pushes lists back through onRecommendationsReceived, and the
 * range callbacks forward list events to it. It is released in onPreDestroyView, matching the
 * attach.
 */
package com.stepstone.feature.apply.presentation.success.view

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import butterknife.BindView
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.common.view.recyclerview.SCRecyclerView
import com.stepstone.base.core.common.extension.argNotNull
import com.stepstone.base.core.offerlist.presentation.adapter.wrapper.item.SpacerItemDecoration
import com.stepstone.feature.apply.presentation.success.navigator.ApplySuccessNavigator
import app.listing.adapter.FullContentAdapter
import app.model.OfferModel
import ranges.RangeListener
import recommender.SuccessRecommenderPresenter
import recommender.SuccessRecommenderView
import app.res.IntegerIds
import com.stepstone.feature.apply.R
import app.resources10.LayoutIds
import app.res.ViewIds
import search.tracking.SCSearchAndListingTrackingInfo
import javax.inject.Inject

class SCApplyNowSuccessRecommenderFragment : SCFragment(), SuccessRecommenderView, RangeListener {

    companion object {
        private const val RECOMMENDATIONS = "recommendations"
        private const val LISTING_SERVER_ID = "listingServerId"

        /**
         * ArrayList is Serializable, so the list fits into the Bundle with putSerializable; the
         * keys must match the ones read at the argNotNull properties.
         */
        fun newInstance(
                recommendations: ArrayList<OfferModel>,
                listingServerId: String
        ): SCApplyNowSuccessRecommenderFragment {
            val fragment = SCApplyNowSuccessRecommenderFragment()
            val args = Bundle()

            args.putSerializable(RECOMMENDATIONS, recommendations)
            args.putString(LISTING_SERVER_ID, listingServerId)
            fragment.arguments = args

            return fragment
        }
    }

    override fun getLayoutResId(): Int =
        LayoutIds.sc_fragment_apply_now_success_recommender

    /**
     * Set only in onPostActivityCreated; being lateinit, any earlier read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: FullContentAdapter

    @Inject
    lateinit var presenter: SuccessRecommenderPresenter

    @Inject
    lateinit var navigator: ApplySuccessNavigator

    @BindView(R.id.sc_fragment_apply_now_recommender_recycler_view)
    lateinit var recyclerView: SCRecyclerView

    private val recommendations: ArrayList<OfferModel> by argNotNull(RECOMMENDATIONS)
    private val listingServerId: String by argNotNull(LISTING_SERVER_ID)

    override fun onPostActivityCreated(savedInstanceState: Bundle?) {
        super.onPostActivityCreated(savedInstanceState)

        // The adapter is created before the presenter is attached and initialized, so a callback
        // such as onRecommendationsReceived finds it in place.
        adapter = FullContentAdapter(requireActivity())
        adapter.setListState(this)

        presenter.attach(this)
        // Besides the listing id and the starting list, the presenter gets a count read from an
        // integer resource.
        presenter.initialize(listingServerId, resources.getInteger(IntegerIds.sc_recommendations_job_offers_to_fetch), recommendations)

        recyclerView.run {
            layoutManager = LinearLayoutManager(requireActivity())
            // The qualified this is needed because inside run a bare adapter means the
            // RecyclerView's own property.
            adapter = this@SCApplyNowSuccessRecommenderFragment.adapter
            // A null animator turns off RecyclerView's default item animations.
            itemAnimator = null
            addItemDecoration(SpacerItemDecoration(context))
        }
    }

    override fun onStart() {
        super.onStart()
        presenter.start()
    }

    override fun onOrientationChanged() {
        presenter.handleOrientationChange()
    }

    override fun onPreDestroyView() {
        presenter.release()
    }

    /**
     * Smart applications go to the complete-application screen; all others open the
     * recommendation.
     */
    override fun openApplication(listing: OfferModel, params: SCSearchAndListingTrackingInfo, isSmartApplication: Boolean) {
        if (isSmartApplication) {
            navigator.openCompleteApplication(listing, params)
        } else {
            navigator.openRecommendation(listing, params)
        }
    }

    override fun onRecommendationsReceived(recommendationsList: List<OfferModel>) {
        adapter.setOffers(recommendationsList)
    }

    /**
     * An inserted range resets the presenter and reloads from the insert position with the flag
     * set; size is not used.
     */
    override fun onRangeInserted(position: Int, size: Int) = presenter.run {
        reset()
        loadPage(position, true)
    }

    override fun onRangeUpdated(position: Int, size: Int) = presenter.updateSelection(position)
    /**
     * fromIndex must be a valid index into adapter.mainOffers or the lookup throws; toIndex is
     * ignored.
     */
    override fun onRangeMoved(fromIndex: Int, toIndex: Int) {
        val jobOffer = adapter.mainOffers[fromIndex]
        presenter.onStar(jobOffer, fromIndex)
    }
}
