/*
 * Turns a page-view result callback into tracking: the page name and the loading flag both go to
 * the page-view factory, and the page view it builds is sent through the tracker manager.
 */
package com.stepstone.feature.discover.data.repository

import app.callback.ResultCallback
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.discover.util.analytics.command.pageview.SCDiscoverPageViewFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCDiscoverPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCDiscoverPageViewFactory
) : ResultCallback {

    override fun onResult(pageName: String, isLoadingTaskRunning: Boolean) {
        trackerManager.sendCommand(pageViewFactory.createPageView(pageName, isLoadingTaskRunning))
    }
}
