/*
 * Reports the other-documents file-manager page to Adobe Analytics without a section; the state
 * name comes from a string resource read through the inherited context.
 */
package app.tracking.cv

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import filemanager.R

class OtherDocumentsStateTracker(application: Application) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val stateName = context.getString(R.string.sc_tracking_state_file_manager_other_documents)
        adobeAnalyticsReporter.trackPageWithoutSection(stateName)
    }
}
