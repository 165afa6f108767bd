/*
 * Singleton factory that wraps a tracking name and its key-value data into a new CustomActionEvent
 * that is built with the application on each call.
 */
package com.stepstone.base.core.autocomplete.utils.analytics.command.event.factory

import android.app.Application
import com.stepstone.base.util.analytics.command.event.CustomActionEvent
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCAutoCompleteUsageEventFactory(private val application: Application) {

    fun createEvent(trackName: String, trackData: Map<String, String>) = CustomActionEvent(application, trackName, trackData)
}
