package com.stepstone.base.core.tracking.wrapper

import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Singleton

/**
 * Every call fetches the shared FirebaseCrashlytics instance, so this class holds no state of its
 * own.
 */
@Singleton
class SCCrashlyticsApiWrapper {

    /**
     * Logs the log message
     * @param logMessage - message to be logged
     */
    fun logMessage(logMessage: String) = FirebaseCrashlytics.getInstance().log(logMessage)

    /**
     * Records a non-fatal event described by a given throwable.
     * @param error - exception or error to be logged
     */
    fun recordException(error: Throwable) = FirebaseCrashlytics.getInstance().recordException(error)

    /**
     * Disables Crash reporting collection
     */
    fun disableCollection() = FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(false)

    /**
     * Enables Crash reporting collection
     */
    fun enableCollection() = FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

}
