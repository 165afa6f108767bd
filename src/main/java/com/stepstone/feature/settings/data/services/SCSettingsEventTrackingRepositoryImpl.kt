/*
 * Sends analytics events for the settings screen. Each public method picks a category label and a
 * parameter map. The private trackEvent wraps them in a command from SCSettingsEventFactory and
 * hands it to SCTrackerManager. Toothpick provides a single shared instance as the
 * CountryRepository implementation.
 */
package com.stepstone.feature.settings.data.services

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.settings.util.analytics.command.event.factory.SCSettingsEventFactory

import rk.CountryRepository

import javax.inject.Singleton

import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SCSettingsEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val settingsEventFactory: SCSettingsEventFactory
) : CountryRepository {

    override fun trackShare() = trackEvent("Share", mapOf("share.event" to "1"))

    override fun trackRate() = trackEvent("Rate", mapOf("rate.event" to "1"))

    /**
     * A country change sends no parameters, so only its category reaches the factory.
     */
    override fun trackCountryChanged() = trackEvent("Country changed", mutableMapOf())

    fun trackOptInTracking() = trackEvent("Opt in tracking", mapOf("event.optintracking" to "1"))

    fun trackOptOutTracking() =
        trackEvent("Opt out tracking", mapOf("event.optouttracking" to "1"))

    /**
     * This call uses createEventTracker with no category or parameters, so it does not go through
     * trackEvent.
     */
    override fun trackDefaultEvent() = trackerManager.sendCommand(settingsEventFactory.createEventTracker())

    private fun trackEvent(category: String, parameters: Map<String, String>) {
        trackerManager.sendCommand(settingsEventFactory.createTrackEvent(category, parameters))
    }
}
