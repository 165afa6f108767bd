/*
 * Builds custom action analytics events for the skills feature by pairing the given track name and
 * data with the application instance.
 */
package com.stepstone.feature.skills.util.analytics.command.event.factory

import android.app.Application
import com.stepstone.base.util.analytics.command.event.CustomActionEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsEventFactory(
    private val application: Application
) {

    fun createTrackEvent(trackName: String, trackData: Map<String, String>) =
        CustomActionEvent(application, trackName, trackData)
}
