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
internal class LoginEventFactory(
    private val application: Application,
    private val registerLoginSourceRepository: RegisterLoginSourceRepository
) {

    /**
     * Only this event carries the login source, read from the repository when the event is
     * created.
     */
    fun createAccountEvent() = RegisterAnalytics(
        context = application,
        source = registerLoginSourceRepository.loginSource
    )

    /**
     * Method names and event classes do not match here; each method returns exactly the class
     * written, whatever its name suggests.
     */
    fun createLoginEvent() = DisconnectFacebookAnalytics(
        context = application
    )

    fun createSignInEvent() = DisconnectGoogleAnalytics(
        context = application
    )

    fun createPasswordEvent() = LoginNextAnalytics(
        context = application
    )

    fun createSocialEvent() = MagicLinkCheckMailboxAnalytics(
        context = application
    )

    fun createRegistrationEvent() = MagicLinkRequestFailureAnalytics(
        context = application
    )

    fun createVerificationEvent() = MagicLinkSignInFailureAnalytics(
        context = application
    )

    fun createErrorEvent() = TypePasswordAnalytics(
        context = application
    )
}
