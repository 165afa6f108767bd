/*
 * Links the recommendations view on a listing details screen to a presenter. bind must run first:
 * it stores the presenter, finds the view, registers this object as the view's RangeListener,
 * hides the view and restores whether the shown event was already tracked. Loaded listings show or
 * hide the view according to a feature flag. Scrolling fires the shown event once, when the view
 * is visible enough. The adapter's range callbacks are handled as item actions: an insert opens
 * the complete application, an update tracks the view and opens the offer, and a move changes the
 * saved status. saveState writes the tracked flag so bind can read it back.
 */
package com.stepstone.base.core.singlelisting.presentation.view.recommendations

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import app.contracts.FeatureFlags
import app.listing.results.ListingsCallback
import app.model.OfferModel
import app.resources4.ViewIds
import app.settings.FeatureFlag
import com.stepstone.base.core.singlelisting.presentation.navigator.ListingFragmentNavigator
import com.stepstone.base.core.ui.utils.extensions.gone
import com.stepstone.base.core.ui.utils.extensions.visible
import com.stepstone.base.presentation.ListingRecommendationsFunctionality
import com.stepstone.base.util.SCViewUtil
import ranges.RangeListener
import toothpick.InjectConstructor

@InjectConstructor
class ListingDetailsRecommendationsViewDelegateImpl(
    private val featureResolver: FeatureFlags,
    private val listingFragmentNavigator: ListingFragmentNavigator,
    private val viewUtil: SCViewUtil
) : ListingsCallback,
    RangeListener {
    private lateinit var presenter: ListingRecommendationsFunctionality
    /**
     * Becomes true after the shown event fires, and is persisted through saveState and bind, so
     * the event fires at most once even across state restore.
     */
    private var tracked: Boolean = false
    private var recommendationsView: ListingDetailsRecommendationsView? = null
    private val visibleRect: Rect = Rect()

    companion object {
        // The value from getVisiblePercentage must be strictly greater than this, so a value of
        // exactly 20 does not count and 21 does.
        private const val RECOMMENDATIONS_VIEW_VISIBILITY_THRESHOLD = 20
        private const val KEY_TRACKED = "recommendationsTrackedSavedState"
    }

    /**
     * isApply chooses between the apply route and the plain offer route. The method returns
     * silently when the presenter has no recommendations, and position must be a valid index into
     * that list.
     */
    private fun openOffer(position: Int, isApply: Boolean = false) {
        val offers = presenter.getRecommendations()
        if (offers.isNullOrEmpty()) {
            return
        }

        if (isApply) {
            listingFragmentNavigator.openCompleteApplication(offers[position], presenter.createTrackingInfo(position))
        } else {
            listingFragmentNavigator.openRecommendation(offers[position], presenter.createTrackingInfo(position))
        }
    }

    fun bind(savedState: Bundle?, view: View?, presenter: ListingRecommendationsFunctionality) {
        this.presenter = presenter
        recommendationsView = view?.findViewById<ListingDetailsRecommendationsView>(ViewIds.listing_details_recommendations)?.apply {
            setupAdapter(this@ListingDetailsRecommendationsViewDelegateImpl)
            // Stays hidden until showRecommendations or onListingsLoaded makes it visible.
            isVisible = false
        }
        // With no bundle, as on first creation, tracking starts as false.
        tracked = savedState?.getBoolean(KEY_TRACKED) ?: false
    }

    fun onScrolled(scrollView: NestedScrollView, dy: Int) {
        // Once tracked, or when there are no offers, no visibility checks are made.
        if (!tracked && !hasNoOffers()) {
            recommendationsView?.let {
                if (viewUtil.isChildVisible(scrollView, it, visibleRect) && viewUtil.getVisiblePercentage(it) > RECOMMENDATIONS_VIEW_VISIBILITY_THRESHOLD) {
                    presenter.trackRecommendationsShown()
                    tracked = true
                }
            }
        }
    }

    fun showRecommendations() {
        if (hasNoOffers()) return
        recommendationsView?.isVisible = true
    }

    override fun onListingsLoaded(recommendations: List<OfferModel>) {
        // Both conditions are required. For example, with the flag on and an empty list, the view
        // is still hidden.
        if (featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_SHOW_RECOMMENDATIONS_ON_LISTING_DETAILS) &&
            recommendations.isNotEmpty()
        ) {
            recommendationsView?.run {
                visible()
                setOffers(recommendations)
            }
        } else {
            recommendationsView?.gone()
        }
    }

    private fun hasNoOffers() = presenter.getRecommendations().isNullOrEmpty()

    override fun onRangeInserted(position: Int, count: Int) {
        // Pending applications are cleared before the complete application for that position is
        // opened.
        presenter.clearPendingApplications()
        openOffer(position, true)
    }

    override fun onRangeUpdated(position: Int, count: Int) {
        // If the presenter returns no list, nothing is tracked or opened.
        presenter.getRecommendations()?.get(position)?.run {
            presenter.trackListingView(id, position)
            openOffer(position)
        }
    }

    /**
     * The offer is taken from the view's adapter, not from the presenter's list. toPosition serves
     * both as the lookup index and as the position passed on.
     */
    override fun onRangeMoved(toPosition: Int, fromPosition: Int) {
        presenter.changeOfferSavedStatus(
            recommendationsView?.getOfferAt(toPosition),
            toPosition,
            null
        )
    }

    /**
     * The host must call this so that a later bind restores the tracked flag.
     */
    fun saveState(outState: Bundle) {
        outState.putBoolean(KEY_TRACKED, tracked)
    }
}
