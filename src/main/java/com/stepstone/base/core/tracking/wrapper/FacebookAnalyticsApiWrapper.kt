/*
 * Wraps the Facebook SDK's static FacebookSdk settings and one AppEventsLogger built from the
 * injected Application. The logger is created lazily on first access of eventsLogger, so the first
 * logEvent2 call also creates it.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class FacebookAnalyticsApiWrapper(
    private val application: Application
) {

    val eventsLogger: AppEventsLogger by lazy {
        AppEventsLogger.newLogger(application)
    }

    fun disableLogging() {
        FacebookSdk.setIsDebugEnabled(false)
        FacebookSdk.removeLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    fun logEvent2(eventName: String, parameters: Bundle) {
        eventsLogger.logEvent(eventName, parameters)
    }

    /**
     * One flag switches both automatic app-event logging and advertiser-ID collection, so neither
     * can be toggled on its own here.
     */
    fun setAutoLogEnabled(enabled: Boolean) {
        FacebookSdk.setAutoLogAppEventsEnabled(enabled)
        FacebookSdk.setAdvertiserIDCollectionEnabled(enabled)
    }
}
