/*
 * Sends analytics events for the skills feature. Each public method names one fixed event and
 * passes it to trackEvent with no extra data. The event factory turns that into a command, and the
 * tracker manager sends it. @Singleton gives one shared instance, built by Toothpick through the
 * constructor.
 */
package com.stepstone.feature.skills.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.skills.util.analytics.command.event.factory.SCSkillsEventFactory
import tracking.SkillsEventTrackingRepository
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsEventTrackingRepositoryImpl(
        private val trackerManager: SCTrackerManager,
        private val skillsEventFactory: SCSkillsEventFactory
) : SkillsEventTrackingRepository {

    /**
     * The default is an empty mutable map. None of the public methods passes params, so every
     * event here goes out with empty trackData.
     */
    private fun trackEvent(event: String, params: Map<String, String> = mutableMapOf()) {
        trackerManager.sendCommand(skillsEventFactory.createTrackEvent(trackName = event, trackData = params))
    }

    override fun trackSkillsPresent() {
        trackEvent(event = "Skills Present")
    }

    override fun trackSkillAdded() {
        trackEvent(event = "Skill Added")
    }

    override fun trackNoSkillsPresent() {
        trackEvent(event = "No Skills Present")
    }

    override fun trackSkillDeleted() {
        trackEvent(event = "Skill Deleted")
    }
}
