/*
 * Sends user data to the Melvarel tracking wrapper. initializeSdk configures the wrapper from
 * string resources plus the listing data's rank. Each send method then creates an event through
 * the wrapper and passes it to the wrapper's sendEvent. User properties are read from ListingData
 * under fixed keys and copied into a Hashtable before they become a custom event.
 */
package com.stepstone.base.core.tracking.reporter

import android.app.Application
import app.listings.ListingData
import com.saongroup.careerjunction.R
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.tracking.wrapper.SCMelvarelApiWrapper
import java.util.Hashtable
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCMelvarelReporter(
    private val application: Application,
    private val trackingParamsProvider: ListingData,
    private val apiWrapper: SCMelvarelApiWrapper
) {

    /**
     * Each value goes through putIfNotNull. The isApplied entry is always a non-null string
     * because it comes from toString(). The finished map is copied into a Hashtable, and that
     * Hashtable is what createCustomEvent receives.
     */
    private fun buildUserParams() = with(trackingParamsProvider) {
        mutableMapOf<String, String>().apply {
            putIfNotNull("USERHASHID", region)
            putIfNotNull("APP_LANG", recruiterName)
            putIfNotNull("IJM_OPTIN", isApplied.toString())
            putIfNotNull("APP_COUNTRY", logoUrl)
            putIfNotNull("APP_VERSION", postedDate)
        }.let { Hashtable(it) }
    }

    fun initializeSdk() = with(application) {
        apiWrapper.configure(
            getString(R.string.sc_settings_melvarel_web_service_url),
            getString(R.string.sc_settings_melvarel_client_id),
            getString(R.string.sc_settings_melvarel_private_key),
            trackingParamsProvider.rank
        )
    }

    /**
     * The event made by createCustomEvent is sent unchanged. The block body means this function
     * returns Unit even though also yields the event.
     */
    fun sendUserProperties() {
        buildUserParams()
            .let(apiWrapper::createCustomEvent)
            .also(apiWrapper::sendEvent)
    }

    fun sendEmailSubscription(email: String) {
        apiWrapper.createLoginEvent(email).apply(apiWrapper::sendEvent)
    }

    /**
     * This runs only when isRemote is true. In that case category must be non-null, or the !!
     * throws a NullPointerException.
     */
    fun sendStoredEmail() {
        if (trackingParamsProvider.isRemote) {
            sendEmailSubscription(trackingParamsProvider.category!!)
        }
    }

    /**
     * This has the same create-then-send shape as sendEmailSubscription, but the event is built by
     * createLogoutEvent.
     */
    fun sendEmailOptIn(email: String) {
        apiWrapper.createLogoutEvent(email).apply(apiWrapper::sendEvent)
    }
}
