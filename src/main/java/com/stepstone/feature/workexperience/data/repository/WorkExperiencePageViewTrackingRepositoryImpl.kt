/*
 * Sends page views for the work experience screens. Each method asks the page-view factory for a
 * command keyed by a string resource and hands that command to the tracker manager.
 */
package com.stepstone.feature.workexperience.data.repository

import app.resources10.StringResources as StringResources
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import javax.inject.Inject
import javax.inject.Singleton
import tracking.WorkExperiencePageViewTracking

@Singleton
class WorkExperiencePageViewTrackingRepositoryImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCPageViewFactory
) : WorkExperiencePageViewTracking {

    /**
     * Each override's return type is whatever sendCommand returns, because the expression body
     * takes its type from that call.
     */
    override fun trackWorkExperience() =
        trackerManager
            .sendCommand(pageViewFactory.createPageView(StringResources.sc_tracking_state_profile_work_experience))

    override fun trackAddWorkExperience() =
        trackerManager
            .sendCommand(pageViewFactory.createPageView(StringResources.sc_tracking_state_profile_work_experience_add))
}
