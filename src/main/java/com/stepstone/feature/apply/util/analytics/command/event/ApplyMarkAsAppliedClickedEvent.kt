/*
 * Reports the Adobe action "Mark As Applied" with the parameters of one click. The init block
 * injects listingTrackingParamsResolver through ScopeManager, and reportAdobe builds the parameter
 * map only when it runs, which is after injection.
 */
package com.stepstone.feature.apply.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import app.scope2.ScopeManager
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import javax.inject.Inject

class ApplyMarkAsAppliedClickedEvent(
    application: Application,
    private val dateOriginal: String?,
    private val datePosted: String?,
    private val dateExpire: String?,
    private val integrationStatus: String?,
) : AnalyticsReporter(application) {

    /**
     * Filled by the init block; buildTrackingParams reads it, so it must not run before injection.
     */
    @Inject
    lateinit var listingTrackingParamsResolver: SCListingTrackingParamsResolver

    private fun buildTrackingParams(): Map<String, String> {
        val params = mutableMapOf<String, String>()
        // The label is added only when all three dates are non-blank; each must then parse as a
        // Long, e.g. "100", "200", "300", or toLong throws NumberFormatException.
        if (!dateOriginal.isNullOrBlank() && !datePosted.isNullOrBlank() && !dateExpire.isNullOrBlank()) {
            params.put("job.posteddate", listingTrackingParamsResolver.getListingStatusLabel(dateOriginal.toLong(), datePosted.toLong(), dateExpire.toLong()))
        }
        // A null integrationStatus leaves this key out of the map.
        params.putIfNotNull("job.atsiformtype", integrationStatus)
        // Always present, so even with no dates and no status the map holds this one entry.
        params.put("ext_apply.mark_as_appliedclick", "1")
        return params
    }

    init {
        ScopeManager.injectApplication(this)
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            ADOBE_ACTION_NAME,
            buildTrackingParams()
        )
    }

    private companion object {
        const val ADOBE_ACTION_NAME = "Mark As Applied"
    }
}
