/*
 * Sends page states and actions to Adobe Analytics through AdobeAnalyticsApiWrapper. initialize
 * configures and starts the SDK. trackAction and trackPageInSection first copy the caller's data
 * without its null values. They then add a fixed set of common keys built from
 * trackingParamsProvider, LocationAvailability and a report suite string resource. Tracking on and
 * off is expressed only as privacy opt-in: it is set in initialize from
 * trackingServiceSwitcher.isVisible(), and enableTracking and disableTracking change it later. The
 * install referrer string is passed on for the SDK to process.
 */
package com.stepstone.base.core.tracking.reporter

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import com.adobe.marketing.mobile.LoggingMode
import com.stepstone.base.core.common.extension.getOrPut
import com.stepstone.base.core.common.os.LocationAvailability
import com.stepstone.base.core.tracking.wrapper.AdobeAnalyticsApiWrapper
import java.util.LinkedHashMap
import java.util.Locale
import javax.inject.Singleton
import listing.ListingVisibilityListener
import referrer.ReferrerDetailsModel
import toothpick.InjectConstructor
import app.listings.Labelled
import app.listings.ListingData
import tracking.R

@Singleton
@InjectConstructor
class AdobeAnalyticsReporter(
    private val application: Application,
    private val adobeAnalyticsApiWrapper: AdobeAnalyticsApiWrapper,
    private val trackingParamsProvider: ListingData,
    private val adobeAppIdProvider: Labelled,
    private val trackingServiceSwitcher: ListingVisibilityListener,
    private val locationUtil: LocationAvailability
) {

    /**
     * The log level comes from trackingParamsProvider.rank, and the logging mode is fixed at ERROR
     * by getLoggingMode. Privacy opt-in is set after start and identity subscription.
     */
    fun initialize() {
        adobeAnalyticsApiWrapper.initializeWithApplication(application)
        adobeAnalyticsApiWrapper.setLogLevel(trackingParamsProvider.rank)
        adobeAnalyticsApiWrapper.setLoggingMode(getLoggingMode())
        adobeAnalyticsApiWrapper.setAppId(adobeAppIdProvider.id)
        adobeAnalyticsApiWrapper.start()
        adobeAnalyticsApiWrapper.subscribeToIdentity()
        adobeAnalyticsApiWrapper.setPrivacyOptIn(trackingServiceSwitcher.isVisible())
    }

    fun attachActivity(activity: Activity) {
        adobeAnalyticsApiWrapper.initializeWithActivity(activity)
    }

    fun flush() {
        adobeAnalyticsApiWrapper.reset()
    }

    /**
     * The caller's map is copied without its null values, then the common keys are added.
     */
    fun trackAction(actionName: String, trackData: Map<String, String?> = LinkedHashMap()) {
        // The copy is a new LinkedHashMap, so adding the common keys does not touch the caller's
        // map. The caller's keys keep their order and the common keys follow them. For example,
        // {"a" to "1", "b" to null} becomes {"a" to "1"} before the common keys are added.
        val data = trackData.withoutNullValues()
        addCommonParams(data)
        adobeAnalyticsApiWrapper.trackAction(actionName, data)
    }

    fun trackPageInSection(
        pageName: String,
        siteSection: String,
        trackData: Map<String, String?> = LinkedHashMap()
    ) {
        val data = trackData.withoutNullValues()

        // An empty page name sends nothing. This check runs after the copy has been made, so that
        // copy is simply dropped.
        if (pageName.isEmpty()) {
            return
        }

        addSiteSection(siteSection, data)
        addCommonParams(data)

        adobeAnalyticsApiWrapper.trackState(pageName, data)
    }

    private fun Map<String, String?>.withoutNullValues(): MutableMap<String, String> =
        LinkedHashMap<String, String>().also { copy -> forEach { (key, value) -> if (value != null) copy[key] = value } }

    /**
     * The empty section makes addSiteSection skip the "site.section" key.
     */
    fun trackPageWithoutSection(pageName: String, trackData: Map<String, String?> = LinkedHashMap()) {
        trackPageInSection(pageName, "", trackData)
    }

    /**
     * The keys are added in this order, which also fixes their order in the LinkedHashMap that is
     * sent.
     */
    private fun addCommonParams(map: MutableMap<String, String>) {
        addLoginState(map)
        addUserStatus(map)
        addReportSuiteId(map)
        addPushNotificationStatus(map)
        addLocationEnabled(map)
        addLanguage(map)
        addCountry(map)
        addUniqueUserId(map)
        addAbTestPrefix(map)
    }

    private fun addSiteSection(siteSection: String, map: MutableMap<String, String>) {
        if (siteSection.isNotEmpty()) {
            map.getOrPut("site.section", siteSection)
        }
    }

    private fun addLoginState(map: MutableMap<String, String>) {
        map.getOrPut("user.loginstate", trackingParamsProvider.status.adobeAnalyticsParameterValue)
    }

    private fun addUserStatus(map: MutableMap<String, String>) {
        // "user.status" is added only for a remote state with a non-empty description.
        if (trackingParamsProvider.isRemote && trackingParamsProvider.description.isNotEmpty()) {
            map.getOrPut("user.status", trackingParamsProvider.description)
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun addReportSuiteId(map: MutableMap<String, String>) {
        // The resource is formatted with logoUrl as its argument. The lint suppression covers this
        // format call, and an empty result adds no key.
        val reportSuiteId = application.getString(R.string.sc_settings_adobe_analytics_report_suite_id, trackingParamsProvider.logoUrl)
        if (reportSuiteId.isNotEmpty()) {
            map.getOrPut("site.reportsuiteID", reportSuiteId)
        }
    }

    private fun addPushNotificationStatus(map: MutableMap<String, String>) {
        map.getOrPut("user.pushnotificationstatus", trackingParamsProvider.applyUrl)
    }

    private fun addLocationEnabled(map: MutableMap<String, String>) {
        map.getOrPut(
            "user.locationenabled",
            locationUtil.isLocationAvailable().toString()
        )
    }

    private fun addLanguage(map: MutableMap<String, String>) {
        // Locale.UK makes lowercasing independent of the device locale. For example, "I" becomes
        // "i" and not a dotless i under a Turkish locale. The same applies to uppercasing in
        // addCountry.
        val language = trackingParamsProvider.recruiterName.lowercase(Locale.UK)
        map.getOrPut("user.language", language)
    }

    private fun addCountry(map: MutableMap<String, String>) {
        val country = trackingParamsProvider.logoUrl.uppercase(Locale.UK)
        map.getOrPut("user.country", country)
    }

    private fun addUniqueUserId(map: MutableMap<String, String>) {
        // "user.uniqueuserID" is added only when isRemote is true.
        if (trackingParamsProvider.isRemote) {
            map.getOrPut("user.uniqueuserID", trackingParamsProvider.salaryText.toString())
        }
    }

    private fun addAbTestPrefix(map: MutableMap<String, String>) {
        map.getOrPut("user.abtest_prefix", trackingParamsProvider.contractType)
    }

    fun disableTracking() {
        adobeAnalyticsApiWrapper.setPrivacyOptIn(false)
    }

    fun enableTracking() {
        adobeAnalyticsApiWrapper.setPrivacyOptIn(true)
    }

    fun setInstallReferrer(referrerDetailsModel: ReferrerDetailsModel) {
        // Only the raw referrer string inside the model is passed on.
        val installReferrer = referrerDetailsModel.installReferrerDetails.installReferrer
        adobeAnalyticsApiWrapper.processInstallReferrer(installReferrer)
    }

    private fun getLoggingMode(): LoggingMode {
        return LoggingMode.ERROR
    }
}
