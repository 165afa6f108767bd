/*
 * Sends login-related analytics: each override asks LoginEventFactory for an event command and
 * passes it straight to SCTrackerManager.sendCommand, returning whatever that call returns. The
 * class holds no state, so the methods can be called in any order.
 */
package com.stepstone.feature.login.data.services

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.login.util.analytics.command.event.LoginEventFactory
import tracking.LoginEventTrackingRepository
import toothpick.InjectConstructor

/**
 * Toothpick builds this through its constructor, and SCLoginFeatureModule binds
 * LoginEventTrackingRepository to this class.
 */
@InjectConstructor
class LoginEventTrackingRepositoryImpl(
        private val trackerManager: SCTrackerManager,
        private val eventFactory: LoginEventFactory
) : LoginEventTrackingRepository {

    /**
     * A new event is taken from the factory on every call, so repeated calls send repeated events.
     */
    override fun trackMagicLinkSignInFailed() = trackerManager.sendCommand(eventFactory.createMagicLinkSignInFailureEvent())

    override fun trackLoginSucceeded() = trackerManager.sendCommand(eventFactory.createSocialEvent())

    override fun trackLoginFailed() = trackerManager.sendCommand(eventFactory.createErrorEvent())

    override fun trackLoginCancelled() = trackerManager.sendCommand(eventFactory.createRegistrationEvent())

    override fun trackLoginScreenShown() = trackerManager.sendCommand(eventFactory.createPasswordEvent())

    override fun trackLoginButtonClicked() = trackerManager.sendCommand(eventFactory.createAccountEvent())

    override fun trackLoginPasswordEntered() = trackerManager.sendCommand(eventFactory.createLoginEvent())

    override fun trackLoginForgotPassword() = trackerManager.sendCommand(eventFactory.createSignInEvent())
}
