/*
 * Sends first-visit onboarding analytics events. Each override names a fixed event and passes it
 * through trackEvent, which has FirstVisitEventFactory build the command and hands it to
 * SCTrackerManager. Only the onboarding skip carries parameters; every other event sends an empty
 * map.
 */
package com.stepstone.feature.firstvisit.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.firstvisit.util.analytics.command.event.factory.FirstVisitEventFactory
import javax.inject.Singleton
import tracking.EventTrackingRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FirstVisitEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val eventFactory: FirstVisitEventFactory
): EventTrackingRepository {
    /**
     * The skip event carries exactly one key, whose value is the string "1".
     */
    override fun trackOnboardingSkip() =
        trackEvent(
            "Onboarding Skip",
            mapOf(
                "onboarding.skipevent" to
                        "1"
            )
        )

    /**
     * The default parameter map is a new empty map on each call, so parameterless events share no
     * map instance. The result is whatever sendCommand returns, and each override passes that on
     * as its own result.
     */
    private fun trackEvent(
        eventName: String,
        params: Map<String, String> = mutableMapOf()
    ) = trackerManager.sendCommand(eventFactory.create(eventName, params))

    override fun trackSmoothRegEmailUnknown() =
        trackEvent("Onboarding v2 Smooth Reg Email Unknown")

    override fun trackProfileSkillsPresent() =
        trackEvent("Onboarding v2 Profile Skills Present")

    override fun trackNoJobAlertAndPushCreated() =
        trackEvent("No JA and Push created")


    override fun trackGoogleLoginClick() =
        trackEvent("Onboarding Welcome Social Login click - Google")

    override fun trackS2sSkillsAdded() =
        trackEvent("Onboarding v2 S2S Skills Added")

    override fun trackUserSkillsAdded() =
        trackEvent("Onboarding v2 User Skills Added")

    override fun trackFacebookLoginClick() =
        trackEvent("Onboarding Welcome Social Login click - Facebook")

    override fun trackProfileSkillsNotPresent() =
        trackEvent("Onboarding v2 Profile Skills Not Present")

    override fun trackJd2sSkillsAdded() =
        trackEvent("Onboarding v2 JD2S Skills Added")
}
