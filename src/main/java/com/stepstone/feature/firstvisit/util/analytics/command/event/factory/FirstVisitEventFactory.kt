/*
 * Builds CustomActionEvent objects from the application, an event name and a map of string data;
 * as a singleton, one instance is shared through injection.
 */
package com.stepstone.feature.firstvisit.util.analytics.command.event.factory

import android.app.Application

import com.stepstone.base.util.analytics.command.event.CustomActionEvent

import javax.inject.Singleton

import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class FirstVisitEventFactory(private val application: Application) {

    fun create(trackName: String, trackData: Map<String, String>):
        CustomActionEvent {
        return CustomActionEvent(
            application,
            trackName,
            trackData
        )
    }
}
