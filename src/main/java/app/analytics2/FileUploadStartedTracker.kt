/*
 * Sends the Adobe action "File Upload Started" with two context values: "file.uploadstarted" is
 * always "1" and "file.type" is the constructor's fileType, passed through unchanged.
 */
package app.analytics2

import analytics.AnalyticsReporter
import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class FileUploadStartedTracker(application: Application, private val fileType: String) : AnalyticsReporter(application) {
    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val extraParams = mapOf(
                "file.uploadstarted" to "1",
                "file.type" to fileType
        )
        adobeAnalyticsReporter.trackAction("File Upload Started", extraParams)
    }
}
