/*
 * Forwards events, a collection switch and user properties to the FirebaseAnalytics instance. That
 * instance is looked up from the injected Application on each call rather than kept in a field.
 */
package com.stepstone.base.core.tracking.wrapper

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import logging.Logger
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCFirebaseAnalyticsApiWrapper @Inject constructor(private val application: Application) {

    @SuppressLint("MissingPermission")
    fun logEvent(eventName: String, contextData: Bundle? = null) {
        Logger.debug("Tracking Firebase Analytics action: %s, data: %s", eventName, contextData)
        FirebaseAnalytics.getInstance(application).logEvent(eventName, contextData)
    }

    @SuppressLint("MissingPermission")
    fun setCollectionEnabled(enabled: Boolean) {
        FirebaseAnalytics.getInstance(application).setAnalyticsCollectionEnabled(enabled)
    }

    @SuppressLint("MissingPermission")
    fun setUserProperty(propertyName: String, propertyValue: String) {
        FirebaseAnalytics.getInstance(application).setUserProperty(propertyName, propertyValue)
    }
}
