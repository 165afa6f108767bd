/*
 * Builds and sends the Adobe "Open alert" action for an alert notification. The data comes from
 * the NotificationTransferObject given at construction, plus the current time read from the
 * injected SCDateProvider. The init block must inject dateProvider and alertApiUtil before
 * reportAdobe runs, or those lateinit fields throw when read. buildTrackingData fills one HashMap
 * through a chain of add* helpers, and each helper writes its own "job.*" or "tracking.code" key.
 * The creation time, the open time and the difference between them are sent as decimal strings.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import analytics.AnalyticsReporter
import app.notification2.NotificationTransferObject
import app.scope2.ScopeManager
import com.stepstone.base.api.util.SCAlertApiUtil
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import java.util.HashMap
import javax.inject.Inject

class OpenAlertEvent(application: Application, private val notificationTransferObject: NotificationTransferObject)
    : AnalyticsReporter(application) {

    /**
     * Filled by ScopeManager.injectApplication in init, not by the constructor.
     */
    @Inject
    lateinit var dateProvider: SCDateProvider
    @Inject
    lateinit var alertApiUtil: SCAlertApiUtil

    /**
     * Injection happens inside construction, so the object is ready as soon as it is created.
     */
    init {
        ScopeManager.injectApplication(this)
    }

    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(EVENT_NAME, buildTrackingData())
    }

    private fun buildTrackingData(): Map<String, String> {
        val trackingParams = HashMap<String, String>()
        // The clock is read once, so the opened time and the elapsed time use the same instant.
        val alertOpenTime = dateProvider.getCurrentTimeMillis()

        // A null frequency becomes "", which is still passed to getFrequencyValue and always
        // yields a "job.alertfrequency" entry.
        addAlertFrequency(notificationTransferObject.frequency.orEmpty(), trackingParams)
        addJobId(notificationTransferObject.listingServerId, trackingParams)
        addTrackingCode(notificationTransferObject.campaignID, trackingParams)
        addAlertCreatedTime(notificationTransferObject.creationDate, trackingParams)
        addAlertOpenedTime(alertOpenTime, trackingParams)
        addTimeSinceAlertCreated(notificationTransferObject.creationDate, alertOpenTime, trackingParams)
        addSearchTerm(notificationTransferObject.what, trackingParams)
        addSearchLocation(notificationTransferObject.where, trackingParams)
        addSearchCategory(notificationTransferObject.sectorIds, trackingParams)
        addSearchFilters(trackingParams)

        return trackingParams
    }

    /**
     * Copies the notification's filter tracking into keys under the "job.alertsearch.filters"
     * prefix. The section summary is set unconditionally, then the per-filter values and titles
     * are merged under their own prefixes.
     */
    private fun addSearchFilters(params: MutableMap<String, String>) {
        val searchFiltersTrackingInfo = notificationTransferObject.searchFiltersTrackingInfo
        with (searchFiltersTrackingInfo) {
            params["job.alertsearch.filters"] = selectedFilterSectionsTrackingParamValue
            params.putAll(trackingValues("job.alertsearch.filters.values."))
            params.putAll(trackingTitles("job.alertsearch.filters.titles."))
        }
    }

    private fun addTrackingCode(code: String?, params: MutableMap<String, String>) {
        params.putIfNotNull("tracking.code", code)
    }

    private fun addSearchCategory(sectorIds: String, params: MutableMap<String, String>) {
        params["job.alertsearchcategory"] = sectorIds
    }

    private fun addAlertCreatedTime(creationDate: Long, params: MutableMap<String, String>) {
        params["job.alertcreatedtime"] = creationDate.toString()
    }

    private fun addAlertFrequency(frequency: String, params: MutableMap<String, String>) {
        val trackingName = alertApiUtil.getFrequencyValue(frequency)
        params["job.alertfrequency"] = trackingName
    }

    private fun addJobId(listingServerId: String?, params: MutableMap<String, String>) {
        params.putIfNotNull("job.id", listingServerId)
    }

    private fun addAlertOpenedTime(opendDate: Long, params: MutableMap<String, String>) {
        params["job.alertopenedtime"] = opendDate.toString()
    }

    /**
     * The elapsed value is a plain subtraction: creationDate 1000 and openedDate 61000 give
     * "60000". If creationDate is later than the open time, the result is negative.
     */
    private fun addTimeSinceAlertCreated(creationDate: Long, openedDate: Long, params: MutableMap<String, String>) {
        val timeSinceCreation = openedDate - creationDate
        params["job.timesincealertcreated"] = timeSinceCreation.toString()
    }

    private fun addSearchTerm(searchTerm: String, params: MutableMap<String, String>) {
        params["job.alertsearchterm"] = searchTerm
    }

    private fun addSearchLocation(searchLocation: String, params: MutableMap<String, String>) {
        params["job.alertsearchlocation"] = searchLocation
    }

    companion object {

        private const val EVENT_NAME = "Open alert"
    }
}
