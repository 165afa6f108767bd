/*
 * Reports to Adobe Analytics which source a picked document came from. The Uri text is checked for
 * the Google Drive storage authority, and one of two action names is sent.
 */
package app.tracking.filemgr

import android.app.Application
import android.net.Uri
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class DocumentSourceTracker(
    application: Application,
    private val uri: Uri
) : AnalyticsReporter(application) {

    /**
     * Computed on every read. Any Uri without the Drive part falls back to the Other action.
     */
    private val sourceName: String
        get() = when {
            isGoogleDrive() -> FILE_MGR_SELECT_SOURCE_GOOGLE_DRIVE
            else -> FILE_MGR_SOURCE_OTHER
        }

    /**
     * Case-insensitive substring match on the whole Uri string. For example, a content Uri with
     * authority com.google.android.apps.docs.storage counts as Drive.
     */
    private fun isGoogleDrive() = uri.toString().contains(GOOGLE_DRIVE_URL_PART, true)

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(sourceName)
    }

    private companion object {
        const val FILE_MGR_SELECT_SOURCE_GOOGLE_DRIVE = "FileMgr Doc Source Google Drive"
        const val FILE_MGR_SOURCE_OTHER = "FileMgr Doc Source Other"
        const val GOOGLE_DRIVE_URL_PART = "com.google.android.apps.docs.storage"
    }

}
