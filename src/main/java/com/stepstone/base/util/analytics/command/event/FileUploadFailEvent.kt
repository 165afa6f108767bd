/*
 * Reports a failed file upload to Adobe as the "File Upload Fail" action. It sets file.uploadfail
 * to "1" and puts the caller's fileType, for example "pdf", under file.type.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class FileUploadFailEvent(
    application: Application,
    private val fileType: String
) :
    AnalyticsReporter(application) {

    private val eventSpecificData
        get() = mapOf("file.uploadfail" to "1", "file.type" to fileType)

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
        adobeAnalyticsReporter.trackAction(actionName = "File Upload Fail", trackData = eventSpecificData)
}
