/*
 * Shows the password-recovery web page and waits for it to report success through a JavaScript
 * bridge. Once the page sends the success message, the activity finishes with RESULT_OK.
 * setupWebView clears cookies before the base setup and then clears the cache and attaches the
 * bridge.
 */
package com.stepstone.feature.login.presentation.webview

import android.app.Activity
import android.os.Bundle

import com.stepstone.base.common.activity.web.SCWebViewActivity
import com.stepstone.base.core.common.os.SCWebViewUtil
import com.stepstone.base.util.analytics.command.pageview.SCRetrievePasswordPageView

import javax.inject.Inject

import bridge.BaseJavascriptInterface

internal class SCRetrieveForgottenPasswordActivity : SCWebViewActivity() {

    @Inject lateinit var retrievePasswordPageView: SCRetrievePasswordPageView
    @Inject lateinit var webViewUtil: SCWebViewUtil

    /**
     * The bridge callback may run off the main thread, so finishing is posted to the UI thread.
     * Any other message is ignored.
     */
    private val nativeBridge = object : BaseJavascriptInterface(this) {
        override fun handleOneWayTextMessage(message: String?) {
            // The web page reports a successful password reset through this message
            if (message == "plNativeBridgeRetrievePasswordSuccess") {
                activity.runOnUiThread { finishWithResult() }
            }
        }
    }

    private fun finishWithResult() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showPartnershipStripeIfEnabled()
    }

    override fun setupWebView() {
        webViewUtil.clearCookies()
        super.setupWebView()
        with(webView) {
            clearCache(true)
            // The page's script reaches the bridge under this name.
            addJavascriptInterface(nativeBridge, "PLNativeBridge_AndroidWebAppInterfaceDefault")
        }
    }

    /**
     * An orientation change sends the retrieve-password page view again.
     */
    override fun onOrientationChanged() = trackerManager.sendCommand(retrievePasswordPageView)
}
