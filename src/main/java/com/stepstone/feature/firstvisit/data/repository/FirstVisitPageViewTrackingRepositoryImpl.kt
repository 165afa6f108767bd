/*
 * Reports onboarding screen views. Each override picks the string resource id for one step and
 * sends it through trackPageView, which builds a page view with FirstVisitPageViewFactory and
 * sends it via SCTrackerManager. Every screen here uses the default onboarding section and no
 * extra parameters.
 */
package com.stepstone.feature.firstvisit.data.repository

import app.resources10.StringResources as StringIds
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.firstvisit.util.analytics.command.pageview.factory.FirstVisitPageViewFactory
import javax.inject.Singleton
import tracking.FirstVisitPageViewTrackingRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FirstVisitPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: FirstVisitPageViewFactory
) : FirstVisitPageViewTrackingRepository {
    /**
     * Resource ids, not resolved strings, are passed to the factory, which turns them into text. A
     * different section or extra parameters would go in sectionRes or params, which no override
     * here sets.
     */
    private fun trackPageView(
        pageViewRes: Int,
        sectionRes: Int = StringIds.sc_tracking_parameter_value_section_on_boarding,
        params: Map<String, String> = mutableMapOf()
    ) = trackerManager.sendCommand(
        pageViewFactory.createPageView(
            pageViewRes,
            sectionRes,
            params
        )
    )

    override fun trackWhatPage() =
        trackPageView(StringIds.sc_tracking_state_on_boarding_v2_what)

    override fun trackRegistrationPage() =
        trackPageView(StringIds.sc_tracking_state_on_boarding_v2_registration)

    override fun trackWelcomePage() =
        trackPageView(StringIds.sc_tracking_state_on_boarding_v2_welcome)

    override fun trackWherePage() =
        trackPageView(StringIds.sc_tracking_state_on_boarding_v2_where)

    override fun trackWhatSummaryPage() =
        trackPageView(StringIds.sc_tracking_state_on_boarding_v2_what_summary)

    override fun trackJobAlertsPage() =
        trackPageView(StringIds.sc_tracking_state_on_boarding_v2_job_alerts)

    override fun trackWhereSummaryPage() =
        trackPageView(StringIds.sc_tracking_state_on_boarding_v2_where_summary)
}
