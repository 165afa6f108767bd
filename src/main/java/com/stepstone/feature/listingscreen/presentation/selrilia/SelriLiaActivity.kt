/*
 * A web view screen that sends the injected SelriLia page-view command on every orientation change
 * and appends a ListingUrlHandler, built with the listing intent factory, after the interceptors
 * inherited from SCWebViewActivity.
 */
package com.stepstone.feature.listingscreen.presentation.selrilia

import com.stepstone.base.common.activity.web.SCWebViewActivity
import com.stepstone.feature.listingscreen.util.analytics.command.pageview.SCSelriLiaPageView
import selrilia.ListingUrlHandler
import javax.inject.Inject
import navigation.ListingScreenIntentFactory

class SelriLiaActivity : SCWebViewActivity() {

    @Inject
    lateinit var selriLiaPageView: SCSelriLiaPageView

    @Inject
    lateinit var listingScreenIntentFactory: ListingScreenIntentFactory

    override fun onOrientationChanged() {
        trackerManager.sendCommand(selriLiaPageView)
    }

    override fun createInterceptors() = super.createInterceptors() + ListingUrlHandler(this, listingScreenIntentFactory)
}
