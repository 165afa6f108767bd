/*
 * Turns push title data into display text through TitleKey lookups. Both entry points parse JSON
 * with Jackson and log parse failures. Keys that TitleKey does not recognize are reported to the
 * tracker instead of being thrown.
 */
package com.stepstone.base.util.fcm

import android.app.Application
import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.CrashReportEvent
import logging.Logger
import pushmessage.AlertMessage
import pushtitle.TitleKey
import java.io.IOException
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class PushNotificationTitleProvider(
    private val application: Application,
    private val trackerManager: SCTrackerManager,
    private val resRepository: SCResourcesRepository
) {

    /**
     * Wraps the unknown key in an IllegalArgumentException that is sent as a crash report event,
     * not thrown, so resolution continues.
     */
    private fun reportUnknownKey(key: String) {
        val exception = IllegalArgumentException("Not found key type: $key")
        val crashReportCommand = CrashReportEvent(application, exception)
        trackerManager.sendCommand(crashReportCommand)
    }

    /**
     * Returns the input unchanged when it is null or does not parse as an AlertMessage; a parsed
     * message with an unknown title key yields null.
     */
    fun resolveAlertMessage(alertMessage: String?): String? {
        val alert = alertMessage?.let {
            try {
                ObjectMapper().readValue(alertMessage, AlertMessage::class.java)
            } catch (e: IOException) {
                Logger.error(e)
                null
            }
        }
        // Not a JSON title description: show the message as it is
        if (alert == null) return alertMessage

        val titleKey = TitleKey.fromKey(alert.titleKey)
        // localizedArgs are spread as varargs in list order; for example, ["Berlin", "3"] becomes
        // two arguments.
        return titleKey?.getLocalizedTitle(resRepository, *alert.localizedArgs.toTypedArray()) ?: run {
            reportUnknownKey(alert.titleKey)
            null
        }
    }

    /**
     * A null key gives null and an unknown key gives the raw key back. A known key yields text
     * only when the args parse as a JSON array; missing or malformed args give null.
     */
    fun resolveTitleKey(titleKey: String?, titleKeyArgs: String?): String? {
        if (titleKey == null) return null

        val key = TitleKey.fromKey(titleKey)
        if (key == null) {
            reportUnknownKey(titleKey)
            return titleKey
        }

        val args = titleKeyArgs?.let {
            try {
                @Suppress("UNCHECKED_CAST")
                ObjectMapper().readValue(titleKeyArgs, List::class.java) as List<String>?
            } catch (e: IOException) {
                Logger.error(e)
                null
            }
        }

        return args?.let { key.getLocalizedTitle(resRepository, *args.toTypedArray()) }
    }
}
