/*
 * Reports a finished file upload to Adobe as the action "File Upload Completed", carrying a
 * completion flag and the file type the caller supplied.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class FileUploadCompletedEvent(application: Application, private val fileType: String) : AnalyticsReporter(application) {
    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("File Upload Completed", buildJobSectorMap())
    }

    /**
     * Holds the flag "1" and fileType exactly as given, so an empty fileType is sent as an empty
     * value.
     */
    private fun buildJobSectorMap(): Map<String, String> = mapOf(
        "file.uploadcompleted" to "1",
        "file.type" to fileType
    )
}
