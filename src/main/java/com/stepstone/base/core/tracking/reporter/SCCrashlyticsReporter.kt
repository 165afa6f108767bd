/*
 * Passes crash-reporting control, log messages and recorded exceptions to SCCrashlyticsApiWrapper,
 * with one wrapper call for each method. Enable and disable switch collection on or off.
 */
package com.stepstone.base.core.tracking.reporter

import com.stepstone.base.core.tracking.wrapper.SCCrashlyticsApiWrapper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCCrashlyticsReporter @Inject
constructor(private val crashlyticsApiWrapper: SCCrashlyticsApiWrapper) {

    fun enableCrashReporting() {
        crashlyticsApiWrapper.enableCollection()
    }

    fun disableCrashReporting() {
        crashlyticsApiWrapper.disableCollection()
    }

    fun logMessage(logMessage: String) {
        crashlyticsApiWrapper.logMessage(logMessage)
    }

    fun recordException(error: Throwable) {
        crashlyticsApiWrapper.recordException(error)
    }
}
