/*
 * Configures the Melvarel SDK and sends messages through its AccountRepository. configure builds
 * an SdkConfig and starts the instance from getInstance with the Application, and sendEvent later
 * passes messages to getInstance as well. The create methods build messages, and each one carries
 * a SendCallback that logs the outcome under a fixed event label.
 */
package com.stepstone.base.core.tracking.wrapper

import android.app.Application
import com.melvarel.sdk.AccountRepository
import com.melvarel.sdk.DisplayMode
import com.melvarel.sdk.LogoutMessage
import com.melvarel.sdk.Message
import com.melvarel.sdk.SdkConfig
import com.melvarel.sdk.SendCallback
import com.melvarel.sdk.UserLoginEvent
import logging.Logger
import java.util.Hashtable
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class SCMelvarelApiWrapper(private val application: Application) {
    fun configure(webServiceUrl: String, clientId: String, privateKey: String, iconResId: Int) {
        val config = SdkConfig().apply {
            serverUrl = webServiceUrl
            projectId = clientId
            accountId = privateKey
            displayMode = DisplayMode.Notification
        }

        // The static flag is cleared before getInstance is called, and the small icon is set
        // before start2 receives the config.
        AccountRepository.customFlagEnabled = false
        AccountRepository.getInstance().apply {
            setSmallIconResId(iconResId)
            start2(config, application)
        }
    }

    /**
     * Logs a failure at error level with the response code and exception, and a success at info
     * level with the result, each prefixed by eventType.
     */
    private fun createCallback(eventType: String): SendCallback = object : SendCallback {
        override fun onFailure(responseCode: Int, exception: Exception) {
            Logger.error(exception, "Melvarel SDK: $eventType failed with response code: $responseCode")
        }

        override fun onSuccess(result: String) {
            Logger.info("Melvarel SDK: $eventType sent with: $result")
        }
    }

    fun createCustomEvent(data: Hashtable<String, String>) = Message(data, createCallback("Custom event"))
    fun createLoginEvent(email: String) = UserLoginEvent(email, Hashtable(), createCallback("Login event"))
    fun createLogoutEvent(email: String) = LogoutMessage(email, Hashtable(), createCallback("Logout event"))

    fun sendEvent(event: Message) {
        AccountRepository.getInstance().sendEvent(event)
    }
}
