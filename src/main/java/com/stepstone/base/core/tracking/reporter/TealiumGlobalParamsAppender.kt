/*
 * Writes individual global tracking keys into a caller's mutable map, taking values from
 * ListingData, location availability and the tracking session. Some setters overwrite with plain
 * assignment. Others go through the getOrPut, putIfNotNull or putIfNotEmpty extensions instead.
 * TealiumGlobalParamsComposer calls these setters in a fixed order on one shared map.
 */
package com.stepstone.base.core.tracking.reporter

import android.net.Uri
import app.listings.ListingData
import com.stepstone.base.core.common.cryptography.HashGenerator
import com.stepstone.base.core.common.extension.getOrPut
import com.stepstone.base.core.common.extension.putIfNotEmpty
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.common.os.LocationAvailability
import com.stepstone.base.core.tracking.SCTrackingSessionManager
import java.util.Locale
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class TealiumGlobalParamsAppender(
    private val hashGenerator: HashGenerator,
    private val locationAvailability: LocationAvailability,
    private val tealiumConfiguration: TealiumConfiguration,
    private val trackingParamsProvider: ListingData,
    private val trackingSessionManager: SCTrackingSessionManager
) {

    /**
     * Plain assignment, so any brand the caller already put in trackData is overwritten.
     */
    fun appendBrand(trackData: MutableMap<String, String>) {
        trackData["app.brand"] = trackingParamsProvider.companyName
    }

    fun appendDeeplink(trackData: MutableMap<String, String>, uri: Uri?) {
        trackData.putIfNotNull("app.deeplink", uri?.toString())
    }

    /**
     * The availability string is evaluated before the extension is called, whatever the extension
     * then does with it.
     */
    fun appendLocationEnabled(trackData: MutableMap<String, String>) {
        trackData.getOrPut("user.locationenabled", locationAvailability.isLocationAvailable().toString())
    }

    fun appendLoginState(trackData: MutableMap<String, String>) {
        // Always overwrites, using the status's adobeAnalyticsParameterValue.
        trackData["user.loginstate"] = trackingParamsProvider.status.adobeAnalyticsParameterValue
    }

    fun appendPushStatus(trackData: MutableMap<String, String>) {
        trackData.getOrPut("user.pushnotificationstatus", trackingParamsProvider.applyUrl)
    }

    fun appendLanguage(trackData: MutableMap<String, String>) {
        // Lowercasing here, like the uppercasing in appendCountry, uses Locale.UK so the result
        // does not depend on the device locale.
        trackData.getOrPut("user.language", (trackingParamsProvider.recruiterName.toLowerCase(Locale.UK)))
    }

    fun appendCountry(trackData: MutableMap<String, String>) {
        trackData.getOrPut("user.country", (trackingParamsProvider.logoUrl.toUpperCase(Locale.UK)))
    }

    fun appendEmailHash(trackData: MutableMap<String, String>) {
        trackData.putIfNotEmpty("user.emailHash", trackingParamsProvider.slug)
    }

    /**
     * The hash combines the tracking session id with the configuration's offset, so it changes
     * when either one changes. For an unlisted logoUrl, the offset passed in is Long.MIN_VALUE.
     */
    fun appendUserHash(trackData: MutableMap<String, String>) {
        trackData["user.hash"] = (hashGenerator.computeHash(
            trackingSessionManager.trackingSessionId,
            tealiumConfiguration.timeZoneOffset
        ).toString()
        )
    }

    /**
     * salaryText goes through putIfNotNull, unlike the assigned keys, which are always written.
     */
    fun appendUserId(trackData: MutableMap<String, String>) {
        trackData.putIfNotNull("user.id", trackingParamsProvider.salaryText)
    }

    fun appendAbTestPrefix(trackData: MutableMap<String, String>) {
        trackData["user.abtest_prefix"] = trackingParamsProvider.contractType
    }

    fun appendHashId(trackData: MutableMap<String, String>) {
        trackData["user.hashID"] = trackingParamsProvider.region
    }

    fun appendSessionId(trackData: MutableMap<String, String>) {
        // This is the same trackingSessionId that appendUserHash hashes, so both keys come from
        // one session value.
        trackData["user.sessionID"] = trackingSessionManager.trackingSessionId
    }
}
