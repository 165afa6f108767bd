/*
 * Reports the native apply cover letter editing screen as a single Adobe page view, with no
 * section and no extra parameters; the other reporting channels are left to AnalyticsReporter.
 */
package app.apply.tracking

import android.app.Application
import app.resources10.StringResources
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class NativeApplyEditCoverLetterEvent(
        private val application: Application
) : AnalyticsReporter(application) {
    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackPageWithoutSection(
            application.getString(StringResources.sc_tracking_state_native_apply_edit_cover_letter))
    }
}
