/*
 * Reports page views for each step of a multi-screen form. Every method builds a page-view command
 * from one string resource id through SCPageViewFactory and hands it to
 * SCTrackerManager.sendCommand. The class holds no state, so the methods can be called in any
 * order and any number of times, each call sending one command.
 */
package com.stepstone.feature.zenteto.data.common

import app.resources10.StringResources as ZenteToStrings
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import tracking.PageViewTrackingRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCZenteToPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCPageViewFactory
) : PageViewTrackingRepository {

    override fun trackWelcome() {
        // The factory receives the resource id rather than resolved text; the seven methods differ
        // only in that id.
        trackerManager.sendCommand(pageViewFactory.createPageView(ZenteToStrings.sc_tracking_state_salary_planner_welcome))
    }

    override fun trackAboutYou() {
        trackerManager.sendCommand(pageViewFactory.createPageView(ZenteToStrings.sc_tracking_state_salary_planner_about_you))
    }

    override fun trackExperience() {
        trackerManager.sendCommand(pageViewFactory.createPageView(ZenteToStrings.sc_tracking_state_salary_planner_experience))
    }

    override fun trackTraining() {
        trackerManager.sendCommand(pageViewFactory.createPageView(ZenteToStrings.sc_tracking_state_salary_planner_training))
    }

    override fun trackCurrentJob() {
        trackerManager.sendCommand(pageViewFactory.createPageView(ZenteToStrings.sc_tracking_state_salary_planner_current_job))
    }

    override fun trackSalary() {
        trackerManager.sendCommand(pageViewFactory.createPageView(ZenteToStrings.sc_tracking_state_salary_planner_salary))
    }

    override fun trackSummary() {
        trackerManager.sendCommand(pageViewFactory.createPageView(ZenteToStrings.sc_tracking_state_salary_planner_summary))
    }
}
