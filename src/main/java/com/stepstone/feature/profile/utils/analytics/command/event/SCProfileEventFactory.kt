/*
 * Wraps the injected Application into analytics objects: a CV parse tracker for parsed CV data,
 * and a custom action event for a named action with optional key-value data.
 */
package com.stepstone.feature.profile.utils.analytics.command.event

import android.app.Application
import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.util.analytics.command.event.CustomActionEvent
import cvtracking.CvParseTracker
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCProfileEventFactory(private val application: Application) {

    fun createCvEvent(userCvData: CvParsingModel): CvParseTracker {
        return CvParseTracker(application, userCvData)
    }

    /**
     * Omitting trackData sends a new empty map.
     */
    fun createTrackEvent(trackName: String, trackData: Map<String, String> = mutableMapOf()): CustomActionEvent {
        return CustomActionEvent(application, trackName, trackData)
    }

}
