/*
 * Implements every LoginView callback by sending a tracking command instead of updating any UI.
 * Each callback asks the event factory for one event, passing the message or cause where it has
 * one, and hands that event to the tracker manager. No state is kept, so the callbacks can be
 * called in any order and any number of times.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory
import javax.inject.Inject
import javax.inject.Singleton
import repository.LoginView

@Singleton
internal class SCNonFatalEventTrackingRepositoryImpl @Inject constructor(
        private val trackerManager: SCTrackerManager,
        private val eventFactory: SCNonFatalExceptionEventFactory
) : LoginView {
    override fun showError(message: String) {
        // The message is passed to the factory as given, with no filtering or formatting.
        trackerManager.sendCommand(eventFactory.createFailureMessageEvent(message))
    }

    override fun reportMagicLinkDomainMismatch() {
        trackerManager.sendCommand(eventFactory.createNoMessageFailureEvent())
    }

    override fun reportMagicLinkMissingToken() {
        trackerManager.sendCommand(eventFactory.createStateEvent())
    }

    override fun showEmailError(message: String) {
        trackerManager.sendCommand(eventFactory.createMessageExceptionEvent(message))
    }

    override fun showPasswordError(message: String) {
        trackerManager.sendCommand(eventFactory.createParseMessageEvent(message))
    }

    override fun showMessage(message: String) {
        trackerManager.sendCommand(eventFactory.createValidationMessageEvent(message))
    }

    override fun navigateTo(message: String) {
        trackerManager.sendCommand(eventFactory.createStateMessageEvent(message))
    }

    override fun clearFields() {
        trackerManager.sendCommand(eventFactory.createTimeoutEvent())
    }

    override fun onLoginSuccess() {
        // A successful login is also recorded through the exception-event factory, using its
        // default event.
        trackerManager.sendCommand(eventFactory.createDefaultExceptionEvent())
    }

    override fun onLoginFailure(cause: Throwable) {
        // The throwable is handed to the factory as it is; this is the only callback that passes a
        // cause rather than a message.
        trackerManager.sendCommand(eventFactory.createCauseExceptionEvent(cause))
    }
}
