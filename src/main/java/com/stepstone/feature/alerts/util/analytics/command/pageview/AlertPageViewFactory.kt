/*
 * Builds page view objects for the alert screens, each tied to the injected Application. The
 * generic tracked view resolves its state and section names from string resource ids at creation
 * time. The create, edit and job alert list views are built directly, and the list view also
 * carries the entrance source.
 */
package com.stepstone.feature.alerts.util.analytics.command.pageview

import android.app.Application
import com.stepstone.base.util.analytics.command.pageview.SCCreateAlertPageView
import com.stepstone.base.util.analytics.command.pageview.SCEditAlertPageView
import com.stepstone.base.util.analytics.command.pageview.TrackedPageView
import app.resources10.StringResources
import toothpick.InjectConstructor

@InjectConstructor
class AlertPageViewFactory(private val application: Application) {

    /**
     * Both Int arguments are string resource ids that getString resolves inside run, so they must
     * be valid ids. By default the section is the empty-section resource and the data is a new
     * empty map.
     */
    fun createTrackedPageView(trackStateName: Int,
                              siteSection: Int = StringResources.sc_tracking_parameter_value_empty_section,
                              trackData: Map<String, String> = mutableMapOf()) =
            application.run {
                TrackedPageView(
                        application,
                        getString(trackStateName),
                        getString(siteSection),
                        trackData)
            }

    fun createCreateAlertPageView() = SCCreateAlertPageView(application)

    fun createEditAlertPageView() = SCEditAlertPageView(application)

    fun createJobAlertListPageView(appEntranceSource: String?) = JobAlertListPageView(application, appEntranceSource)
}
