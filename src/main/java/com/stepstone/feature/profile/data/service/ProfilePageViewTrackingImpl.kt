/*
 * Reports page views for the profile screens. Each method picks the tracking-state string resource
 * for one screen, has the page-view factory build a command from it, and sends that command
 * through the shared tracker manager. Only the profile-details page also passes a section
 * resource. No state is kept, so the methods can be called in any order.
 */
package com.stepstone.feature.profile.data.service

import app.resources10.StringResources
import tracking.ProfilePageViewTrackingRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ProfilePageViewTrackingImpl @Inject constructor(
    private val trackerManager: SCTrackerManager,
    private val pageViewFactory: SCPageViewFactory
) : ProfilePageViewTrackingRepository {

    override fun trackProfilePage() {
        trackerManager.sendCommand(
            pageViewFactory.createPageView(
                StringResources.sc_tracking_state_profile
            )
        )
    }

    override fun trackProfileDetailsPage() {

        // The second resource adds the profile-details section value to this page view, which no
        // other method here sends.
        trackerManager.sendCommand(
            pageViewFactory.createPageView(
                StringResources.sc_tracking_state_profile_details,
                StringResources.sc_tracking_parameter_value_section_profile_details
            )
        )
    }

    override fun trackEducationPage() {

        trackerManager.sendCommand(
            pageViewFactory.createPageView(
                StringResources.sc_tracking_state_profile_education
            )
        )
    }

    override fun trackLanguagePage() {
        trackerManager.sendCommand(
            pageViewFactory.createPageView(
                StringResources.sc_tracking_state_profile_language
            )
        )
    }

    override fun trackLanguageAddPage() {
        trackerManager.sendCommand(
            pageViewFactory.createPageView(
                StringResources.sc_tracking_state_profile_language_add
            )
        )
    }

    override fun trackEducationAddPage() {

        trackerManager.sendCommand(
            pageViewFactory.createPageView(
                StringResources.sc_tracking_state_profile_education_add
            )
        )

    }
}
