/*
 * Forwards action listener callbacks to analytics: each of the four callbacks sends one custom
 * event with a fixed name and no extra data, built by the event factory and passed to the tracker
 * manager.
 */
package com.stepstone.feature.resultlist.data

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import listeners.ActionListener
import toothpick.InjectConstructor

@InjectConstructor
class ResultListEventTrackingRepositoryImpl(
        private val eventFactory: SCEventFactory,
        private val trackerManager: SCTrackerManager
) : ActionListener {

    /**
     * Creating the event and sending it happen in one step, so each callback call sends exactly
     * one event.
     */
    private fun trackEvent(eventName: String, trackData: Map<String, String> = mutableMapOf()) {
        trackerManager.sendCommand(eventFactory.createTrackEvent(eventName, trackData))
    }

    override fun onShow() = trackEvent(
            "Where Result List Click"
    )

    override fun onHide() = trackEvent(
            "Show Salary Click"
    )

    override fun onConfirm() = trackEvent(
            "What Result List Click"
    )

    override fun onCancel() = trackEvent(
            "Recent Search Result List Click"
    )

    companion object

}
