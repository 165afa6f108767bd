/*
 * Builds analytics events bound to the Application. Each method returns a new object on every
 * call. The event type comes from the constructor each method calls, not from the method's name;
 * createSignInEvent, for example, builds DisconnectGoogleAnalytics. Only createAccountEvent uses
 * the repository.
 */
package com.stepstone.feature.login.util.analytics.command.event

import android.app.Application

import repository.RegisterLoginSourceRepository

import app.analytics4.DisconnectFacebookAnalytics
import app.analytics4.DisconnectGoogleAnalytics
import app.analytics4.LoginNextAnalytics
import app.analytics4.MagicLinkCheckMailboxAnalytics
import app.analytics4.MagicLinkRequestFailureAnalytics
import app.analytics4.MagicLinkSignInFailureAnalytics
import app.analytics4.RegisterAnalytics
import app.analytics4.TypePasswordAnalytics

import toothpick.InjectConstructor

@InjectConstructor
class LoginEventFactory(
    private val application: Application,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository
) {

    /**
     * The login source is read from the repository each time this is called, so the event carries
     * the value current at that moment.
     */
    fun createAccountEvent() = RegisterAnalytics(
        application = application,
        registerLoginSource = registerLoginSourceRepository.getLoginSource()
    )

    fun createLoginEvent() = DisconnectFacebookAnalytics(
        application = application
    )

    fun createSignInEvent() = DisconnectGoogleAnalytics(
        application = application
    )

    fun createPasswordEvent() = LoginNextAnalytics(
        application = application
    )

    fun createSocialEvent() = MagicLinkCheckMailboxAnalytics(
        application = application
    )

    fun createRegistrationEvent() = MagicLinkRequestFailureAnalytics(
        application = application
    )

    fun createMagicLinkSignInFailureEvent() = MagicLinkSignInFailureAnalytics(
        application = application
    )

    fun createErrorEvent() = TypePasswordAnalytics(
        application = application
    )
}
