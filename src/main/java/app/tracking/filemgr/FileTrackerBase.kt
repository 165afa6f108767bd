/*
 * Base for file-manager trackers. It fills the %s placeholder in an action name with CV or Doc,
 * chosen by the isCvType flag fixed at construction.
 */
package app.tracking.filemgr

import android.app.Application
import analytics.AnalyticsReporter

abstract class FileTrackerBase(
    application: Application,
    private val isCvType: Boolean
) : AnalyticsReporter(application) {

    /**
     * The name must contain a %s to receive the type. For example, "FileMgr %s Storage Failed"
     * becomes "FileMgr CV Storage Failed" when isCvType is true.
     */
    protected fun formatTrackName(trackName: String) =
        when {
            isCvType -> String.format(trackName, CV)
            else -> String.format(trackName, DOC)
        }

    private companion object {
        const val CV = "CV"
        const val DOC = "Doc"
    }

}
