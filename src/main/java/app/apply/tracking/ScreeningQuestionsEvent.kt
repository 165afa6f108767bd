/*
 * Reports the screening questions screen as an Adobe page view in the bottom sheet section,
 * attaching the listing id and the company id. Unlike in the apply bottom sheet event, the listing
 * id here is non-null, so it always reaches putIfNotNull with a value.
 */
package app.apply.tracking

import android.app.Application
import app.resources10.StringResources
import analytics.AnalyticsReporter
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class ScreeningQuestionsEvent(
    private val application: Application,
    private val listingId: String,
    private val companyId: Long?
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val params = mutableMapOf<String, String>().apply {
            putIfNotNull("job.listingID", listingId)
            putIfNotNull("job.companyID", companyId.toString())
        }

        adobeAnalyticsReporter.trackPageInSection(
            application.getString(StringResources.sc_tracking_state_screening_questions),
            application.getString(StringResources.sc_tracking_parameter_value_section_bottom_sheet),
            params
        )
    }
}
