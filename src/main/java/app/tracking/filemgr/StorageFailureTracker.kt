/*
 * Sends an Adobe action when storing a file fails. The action name is formatted by file type, and
 * the failure reasons are joined into a single context value.
 */
package app.tracking.filemgr

import android.app.Application
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class StorageFailureTracker(
    application: Application,
    private val failReason: List<String>,
    isCvType: Boolean
) : FileTrackerBase(application, isCvType) {

    private fun buildFailReasonMap(): Map<String, String> {
        // An empty list yields null rather than an empty string. A list such as size and type
        // joins to "size|type".
        val failReasonText = failReason.takeIf { it.isNotEmpty() }?.joinToString("|")
        return hashMapOf<String, String>().apply {
            // The key receives the joined reasons, or null when there were none.
            putIfNotNull(FILE_STORAGE_FAIL_REASON_KEY, failReasonText)
        }
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            formatTrackName(FILE_MGR_STORAGE_FAILED),
            buildFailReasonMap()
        )
    }

    private companion object {
        /**
         * A single %s, so the action reads "FileMgr CV Storage Failed" or "FileMgr Doc Storage
         * Failed".
         */
        const val FILE_MGR_STORAGE_FAILED = "FileMgr %s Storage Failed"
        const val FILE_STORAGE_FAIL_REASON_KEY = "file.storagefailreason"
    }

}
