/*
 * Reports the CV file-manager page to Adobe Analytics as a page view without a section, using a
 * string resource read through the inherited context.
 */
package app.tracking.cv

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import filemanager.R

class CvStateTracker(application: Application) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val stateName = context.getString(R.string.sc_tracking_state_file_manager_cv)
        adobeAnalyticsReporter.trackPageWithoutSection(stateName)
    }
}
