/*
 * Decides whether a listing opened from a deep link should be tracked and, if so, reports a
 * ListingView action to Adobe Analytics with codes taken from the link's query string.
 * shouldTrackDeepLink allows tracking only for a non-empty link and one of three deep-link entry
 * points. trackDeepLink then branches on those same entry points and adds the query values to the
 * caller's map before reporting it. Call shouldTrackDeepLink first: trackDeepLink throws for any
 * other entry point and for a null link.
 */
package com.stepstone.base.util.analytics.command.event.util

import android.net.Uri
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.common.extension.getQueryParameterIgnoreCase
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The class and several methods are open, so subclasses can replace the entry-point check, the
 * dispatch or the final report.
 */
@Singleton
open class SCListingDeepLinkTrackingHandler @Inject constructor(
    private val adobeAnalyticsReporter: AdobeAnalyticsReporter
) {
    fun shouldTrackDeepLink(
        entryPoint: SCScreenEntryPoint?,
        deepLinkUri: String?
    ): Boolean {
        // Both conditions must hold; for example, a JobAgentLink entry point with an empty string
        // still returns false.
        return !deepLinkUri.isNullOrEmpty() && isTrackableEntryPoint(entryPoint)
    }

    /**
     * Equality against these three entry points is the only thing that makes a deep link
     * trackable.
     */
    open fun isTrackableEntryPoint(entryPoint: SCScreenEntryPoint?) =
        SCListingScreenEntryPoint.DeepLink.JobAgentLink == entryPoint ||
                SCListingScreenEntryPoint.DeepLink.UnknownClcLink == entryPoint ||
                SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch == entryPoint

    /**
     * The caller's map is filled in place and then sent, so keys the caller already put in go out
     * alongside the link codes.
     */
    open fun trackDeepLink(
        trackData: MutableMap<String, String>,
        entryPoint: SCScreenEntryPoint?,
        dynamicLink: String?
    ) {
        when {
            entryPoint == SCListingScreenEntryPoint.DeepLink.JobAgentLink -> {
                // checkNotNull throws IllegalStateException when dynamicLink is null; that is why
                // shouldTrackDeepLink has to pass first.
                trackJobAgentLink(trackData, checkNotNull(dynamicLink))
            }
            entryPoint == SCListingScreenEntryPoint.DeepLink.UnknownClcLink ||
                    entryPoint == SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch -> {
                trackApplyLink(trackData, checkNotNull(dynamicLink))
            }
            else ->
                throw IllegalArgumentException("Unsupported entry point: $entryPoint")
        }
    }

    /**
     * Job agent links send two values, the cid under tracking.code and the jacid query value under
     * job.agentid.
     */
    private fun trackJobAgentLink(trackData: MutableMap<String, String>, dynamicLink: String) {
        val uri = Uri.parse(dynamicLink)
        val cid = uri.getCid()
        val jobAgentId = uri.getQueryParameterIgnoreCase("jacid")
        trackData.putIfNotNull("tracking.code", cid)
        trackData.putIfNotNull("job.agentid", jobAgentId)
        reportListingView(adobeAnalyticsReporter, trackData)
    }

    /**
     * Apply links send only the cid, under the same tracking.code key that job agent links use.
     */
    private fun trackApplyLink(trackData: MutableMap<String, String>, dynamicLink: String) {
        val uri = Uri.parse(dynamicLink)
        trackData.putIfNotNull("tracking.code", uri.getCid())
        reportListingView(adobeAnalyticsReporter, trackData)
    }

    /**
     * The reporter comes in as a parameter rather than being read from the field, so an override
     * can report through a different instance.
     */
    open fun reportListingView(
        adobeAnalyticsReporter: AdobeAnalyticsReporter,
        trackData: Map<String, String>
    ) {
        adobeAnalyticsReporter.trackAction(
            "ListingView",
            trackData
        )
    }

    companion object {
        /**
         * Shared by both link types to read the cid query parameter through
         * getQueryParameterIgnoreCase.
         */
        fun Uri.getCid(): String? =
            getQueryParameterIgnoreCase("cid")
    }
}
