/*
 * Reports a failed recommendations request to Adobe as "Recommendations Request Failure". Unlike
 * most events here, it sets no "1" flag. The map holds only the two caller strings: failureType
 * under recommender.error and recommenderType under recommender.type. It is rebuilt on each read.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter

class RecommendationsRequestFailedEvent(
    application: Application,
    private val failureType: String,
    private val recommenderType: String
) : AnalyticsReporter(application) {

    private val eventSpecificData: MutableMap<String, String>
        get() {
            return mutableMapOf(
                "recommender.error" to failureType,
                "recommender.type" to recommenderType
            )
        }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) =
        adobeAnalyticsReporter.trackAction("Recommendations Request Failure", eventSpecificData)
}
