/*
 * Builds a new CrashReportAction from the injected Application and the given message on every
 * call.
 */
package com.stepstone.base.core.tracking.command.event.factory

import android.app.Application
import app.crashreport.CrashReportAction
import javax.inject.Inject

class SCLogMessageFactory @Inject constructor(private val application: Application) {

    fun createLogMessage(message: String): CrashReportAction {
        return CrashReportAction(application, message)
    }
}
