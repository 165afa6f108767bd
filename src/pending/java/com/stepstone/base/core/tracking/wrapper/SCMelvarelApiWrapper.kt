package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import com.melvarel.sdk.f0_2
import com.melvarel.sdk.g1_2
import com.melvarel.sdk.j0_2
import com.melvarel.sdk.m1_2
import com.melvarel.sdk.n1_2
import com.melvarel.sdk.v0_2
import com.melvarel.sdk.w0_2
import logging.Logger
import java.util.Hashtable
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
internal class SCMelvarelApiWrapper(private val application: Application) {
    fun configure(webServiceUrl: String, clientId: String, privateKey: String, iconResId: Int) {
        val config = n1_2().apply {
            a = webServiceUrl
            b = clientId
            c = privateKey
            i = m1_2.Notification
        }

        // This flag is set before the configuration below is applied.
        g1_2.b0 = false
        // The icon is set before the configuration is applied to the application.
        g1_2.w().apply {
            R(iconResId)
            U(config, application)
        }
    }

    /**
     * Failures and successes are only logged. Nothing is retried and nothing is reported back to
     * the caller.
     */
    private fun createCallback(eventType: String): f0_2 = object : f0_2 {
        override fun a(responseCode: Int, exception: Exception) {
            Logger.error(exception, "Melvarel SDK: $eventType failed with response code: $responseCode")
        }

        override fun b(result: String) {
            Logger.info("Melvarel SDK: $eventType sent with: $result")
        }
    }

    fun createCustomEvent(data: Hashtable<String, String>) = j0_2(data, createCallback("Custom event"))
    /**
     * Login and logout events carry only the email address, with an empty data table.
     */
    fun createLoginEvent(email: String) = v0_2(email, Hashtable(), createCallback("Login event"))
    fun createLogoutEvent(email: String) = w0_2(email, Hashtable(), createCallback("Logout event"))

    fun sendEvent(event: j0_2) {
        g1_2.w().P(event)
    }
}
