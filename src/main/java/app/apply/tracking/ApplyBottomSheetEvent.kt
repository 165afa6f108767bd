/*
 * Reports the apply bottom sheet as an Adobe page view in the bottom sheet section, attaching the
 * listing and company ids when they are given. Only the Adobe channel is overridden; the other
 * reporting methods come from AnalyticsReporter.
 */
package app.apply.tracking

import android.app.Application
import app.resources10.StringResources
import analytics.AnalyticsReporter
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class ApplyBottomSheetEvent(
        private val application: Application,
        private val companyId: Long?,
        private val listingId: String?
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val params = mutableMapOf<String, String>().apply {
            putIfNotNull("job.listingID", listingId)
            // companyId is turned into text only when it is present, so a null id gives null here
            // rather than the string "null".
            putIfNotNull("job.companyID", companyId?.toString())
        }

        adobeAnalyticsReporter.trackPageInSection(
            application.getString(StringResources.sc_tracking_state_apply_bottom_sheet),
            application.getString(StringResources.sc_tracking_parameter_value_section_bottom_sheet),
            params
        )
    }
}
