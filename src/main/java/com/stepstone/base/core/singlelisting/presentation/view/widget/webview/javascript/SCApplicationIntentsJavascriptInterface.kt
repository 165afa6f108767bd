/*
 * Receives one-way text messages from page JavaScript and turns each into a tracking event for the
 * current listing. Each message has its visit id placeholder filled in, is parsed as JSON into a
 * TrackEvent and is passed to the listing's dispatcher. Empty, invalid or unparsable messages are
 * logged and reported with the listing server id.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.webview.javascript

import android.webkit.JavascriptInterface
import app.listing.ListingTrackingContext
import app.listing.TrackEvent
import app.scope2.ScopeManager
import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.core.tracking.SCTrackingSessionManager
import logging.Logger
import java.io.IOException
import javax.inject.Inject
import jsbridge.BaseJavascriptInterface
import repository.LoginView

class SCApplicationIntentsJavascriptInterface(private val listingInfoProvider: ListingTrackingContext) :
    BaseJavascriptInterface(listingInfoProvider.activity) {

    @Inject
    lateinit var trackingSessionManager: SCTrackingSessionManager

    @Inject
    lateinit var objectMapper: ObjectMapper

    @Inject
    lateinit var nonFatalEventTrackingRepository: LoginView

    init {
        ScopeManager.injectApplication(this)
    }

    @JavascriptInterface
    override fun handleOneWayTextMessage(body: String?) {
        Logger.log("Received Application Intents message: %s", body)
        // Covers both a null body and an empty string from JavaScript.
        if (body.isNullOrEmpty()) {
            reportError("Received an empty Application Intents message for listing: ${listingInfoProvider.listingServerId}")
            return
        }

        // Every "{{visitId}}" is swapped for the current tracking session id before parsing; error
        // reports below still quote the unreplaced body.
        val bodyReplaced = replaceVisitId(body)

        try {
            val applicationIntentsMessage = objectMapper.readValue(bodyReplaced, TrackEvent::class.java)
            // A message is dispatched only when both its name and its data are non-null and
            // non-empty.
            if (isValidMessage(applicationIntentsMessage)) {
                listingInfoProvider.trackSendDispatcher.invoke(applicationIntentsMessage.name, applicationIntentsMessage.data)
            } else {
                reportError(
                    "Received an invalid Application Intents message: $body for listing: ${listingInfoProvider.listingServerId}"
                )
            }
        } catch (exception: IOException) {
            Logger.error(exception, "Couldn't parse Application Intents message!")
            reportError("Couldn't parse Application Intents message: $body for listing: ${listingInfoProvider.listingServerId}")
        }
    }

    private fun isValidMessage(applicationIntentsMessage: TrackEvent?) =
        applicationIntentsMessage?.name.isNullOrEmpty().not() && applicationIntentsMessage?.data.isNullOrEmpty().not()

    private fun reportError(errorMessage: String) {
        // All three error paths report through this single call.
        nonFatalEventTrackingRepository.showEmailError(errorMessage)
    }

    private fun replaceVisitId(originalMessage: String) =
        originalMessage.replace("{{visitId}}", trackingSessionManager.trackingSessionId)
}
