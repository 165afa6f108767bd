/*
 * Holds the views one display variant binds to, as handed over by ListingDisplayStrategyBuilder,
 * and has no behaviour of its own. The same object can fill several roles, such as a header that
 * also serves as the location view.
 */
package com.stepstone.base.core.singlelisting.presentation.view.displaystategy

import app.listing.view2.ListingView
import app.view.ScreenView
import android.view.ViewGroup
import android.widget.TextView
import com.stepstone.base.core.singlelisting.presentation.view.recommendations.ListingDetailsRecommendationsView
import com.stepstone.base.core.singlelisting.presentation.view.widget.webview.SCEmbeddableWebView
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderLocationView
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderStarView
import com.stepstone.base.screen.listing.component.listingheader.ListingHeaderView
import salary.PredictedSalary

class ListingViewComponents(
        val listingHeaderComponent: ListingHeaderView,
        val additionalInfoComponent: ListingView,
        val listingLocationComponent: ListingHeaderLocationView,
        val saveListingConfiguration: ListingHeaderStarView? = null,
        val offerExpiredLabel: TextView,
        val webView: SCEmbeddableWebView?,
        private val recommendations: ListingDetailsRecommendationsView?,
        val createAlertComponent: ScreenView,
        val predictedSalaryComponent: PredictedSalary,
        val recruiterContactComponent: ViewGroup
)
