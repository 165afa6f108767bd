/*
 * Sends an Adobe action when the number of selected documents changes. The name is formatted by
 * file type and carries the count as a context value.
 */
package app.tracking.filemgr

import android.app.Application
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class SelectionChangedTracker(
    application: Application,
    private val selectedDocumentsAmount: Int,
    isCvType: Boolean
) : FileTrackerBase(application, isCvType) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // For example, 3 selected CVs send "FileMgr CVs Selection Changed" with
        // filemgr.numofselecteddocs set to "3".
        adobeAnalyticsReporter.trackAction(
            formatTrackName(FILE_MGR_SELECTION_CHANGED),
            mapOf(FILE_MGR_NUMBER_OF_SELECTED to selectedDocumentsAmount.toString())
        )
    }

    private companion object {
        /**
         * The s after %s pluralises the type, giving CVs or Docs.
         */
        const val FILE_MGR_SELECTION_CHANGED = "FileMgr %ss Selection Changed"
        const val FILE_MGR_NUMBER_OF_SELECTED = "filemgr.numofselecteddocs"
    }

}
