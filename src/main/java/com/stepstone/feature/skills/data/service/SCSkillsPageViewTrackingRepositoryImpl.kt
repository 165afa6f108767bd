/*
 * Reports the skills page view. The page-view factory builds a command and the tracker manager
 * sends it. @Singleton gives one shared instance, which Toothpick builds through the constructor.
 */
package com.stepstone.feature.skills.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.skills.util.analytics.command.pageview.factory.SCSkillsPageViewFactory
import tracking.SkillsPageViewTrackingRepository
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsPageViewTrackingRepositoryImpl(
        private val trackerManager: SCTrackerManager,
        private val skillsPageViewFactory: SCSkillsPageViewFactory
) : SkillsPageViewTrackingRepository {

    /**
     * No arguments are taken, so every call sends the same page-view command that the factory
     * produces.
     */
    override fun trackSkillsPageView() {
        trackerManager.sendCommand(skillsPageViewFactory.createPageView())
    }
}
