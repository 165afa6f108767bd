/*
 * Reports the ATSI apply form webview as an Adobe page view, filed under the same bottom sheet
 * section value as the apply bottom sheet event. The one parameter sent is a label that the
 * resolver derives from the listing's apply type, so no other field of the listing reaches the
 * report.
 */
package app.apply.tracking

import android.app.Application
import app.resources10.StringResources
import app.model.ListingModel
import analytics.AnalyticsReporter
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver

class AtsiApplyFormWebviewEvent(
    private val application: Application,
    private val listing: ListingModel,
    private val listingTrackingParamsResolver: SCListingTrackingParamsResolver
) : AnalyticsReporter(application) {

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        val params = mutableMapOf<String, String>().apply {
            // job.applicationformtype is the same key the apply success events use for this label.
            putIfNotNull("job.applicationformtype", listingTrackingParamsResolver.getApplyTypeLabel(listing.applyType))
        }

        adobeAnalyticsReporter.trackPageInSection(
            application.getString(StringResources.sc_tracking_state_atsi_apply_form_webview),
            application.getString(StringResources.sc_tracking_parameter_value_section_bottom_sheet),
            params
        )
    }
}
