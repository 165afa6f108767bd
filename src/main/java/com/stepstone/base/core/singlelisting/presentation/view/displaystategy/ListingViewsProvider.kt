/*
 * Looks up the listing screen's views by id inside one root ViewGroup, one getter per view,
 * searching the tree again on every call.
 */
package com.stepstone.base.core.singlelisting.presentation.view.displaystategy

import android.view.ViewGroup
import android.widget.TextView
import app.resources4.ViewIds
import com.facebook.shimmer.ShimmerFrameLayout
import com.stepstone.base.common.component.alerts.CreateAlertBarListingComponent
import com.stepstone.base.core.singlelisting.presentation.view.recommendations.ListingDetailsRecommendationsView
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.SCEmbeddableWebView

class ListingViewsProvider(
    private val listingView: ViewGroup
) {
    /**
     * Getters with non-null return types require the id to be present, since a null from
     * findViewById fails Kotlin's null check; the nullable ones let the layout omit the view, and
     * callers must handle null.
     */
    fun getScrollViewLayout(): ViewGroup = with(listingView) { findViewById(ViewIds.scroll_view_layout) }
    fun getCreateAlertBar(): CreateAlertBarListingComponent? = with(listingView) { findViewById(ViewIds.scrollable_create_alert_component) }
    /**
     * findViewById's generic type is inferred from each declared return type, so a view of another
     * class at that id fails with a cast error.
     */
    fun getShimmerLayout(): ShimmerFrameLayout = with(listingView) { findViewById(ViewIds.sc_listing_fragment_shimmer_layout) }
    fun getOfferExpiredLabel(): TextView = with(listingView) { findViewById(ViewIds.offer_expired_label) }
    fun getPredictedSalaryView(): ViewGroup? = with(listingView) { findViewById(ViewIds.predicted_salary) }
    fun getPredictedSalaryTitleView(): TextView? = with(listingView) { findViewById(ViewIds.predicted_salary_title) }
    fun getWebView(): SCEmbeddableWebView? = with(listingView) { findViewById(ViewIds.web_view) }
    fun getRecommendationsView(): ListingDetailsRecommendationsView? = with(listingView) { findViewById(ViewIds.listing_details_recommendations) }
    fun getRecruiterContactView(): ViewGroup? = with(listingView) { findViewById(ViewIds.recruiter_contact_parent) }
}
