/*
 * Shows an HTML string in a full-size WebView with zoom off, and sends each tapped link either to
 * registered link behaviours or to an external app. The init block injects dependencies first,
 * then builds the gesture detector, then applies settings, because the settings step reads
 * injected flags and attaches the detector's listener. Height changes reach the base WebView only
 * when the view grows or changes by more than one percent. The inner client logs page loads and
 * takes over all link navigation.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.webview

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.resources10.LocaleConfig
import app.contracts.FeatureFlags
import app.gesture.DoubleTapConsumer
import app.scope2.ScopeManager
import app.settings.FeatureFlag
import com.stepstone.base.core.singlelisting.utils.SCHtmlExtractorUtil
import com.stepstone.base.core.ui.utils.webview.SCWebViewWithLocaleFix
import com.stepstone.base.core.ui.utils.webview.webclient.redirection.SCLinkBehaviourManager
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.SCUriUtil
import logging.Logger
import javax.inject.Inject
import kotlin.math.max
import webview.link.LinkBehaviour
import repository.ConfigRepository

class SCEmbeddableWebView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : SCWebViewWithLocaleFix(context, attributeSet) {

    /**
     * Attached to the detector only while zooming is disabled, so double taps are consumed and do
     * not zoom.
     */
    private val gestureListener: DoubleTapConsumer
    private val gestureDetector: GestureDetector

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var htmlExtractorUtil: SCHtmlExtractorUtil

    @Inject
    lateinit var intentUtil: SCIntentUtil

    @Inject
    lateinit var uriUtil: SCUriUtil

    @Inject
    lateinit var linkBehaviourManager: SCLinkBehaviourManager

    @Inject
    lateinit var featureResolver: FeatureFlags

    init {
        // Must run before configureWebSettings, which reads configRepository and featureResolver;
        // lateinit access before this would throw.
        ScopeManager.injectApplication(this)

        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        webViewClient = EmbeddableWebViewClient()

        gestureListener = DoubleTapConsumer()
        // Created before configureWebSettings runs, because setZoomingEnabled registers the
        // double-tap listener on this detector.
        gestureDetector = GestureDetector(getContext(), gestureListener)
        configureWebSettings()
    }

    private fun configureWebSettings() {
        with(settings) {
            // With overview mode and a wide viewport, the page is laid out at its own viewport
            // width and shown zoomed out to fit the view.
            if (configRepository.isViewportForWebViewsEnabled()) {
                loadWithOverviewMode = true
                useWideViewPort = true
                setInitialScale(1)
            }
        }

        setZoomingEnabled(false)

        settings.apply {
            displayZoomControls = false
            builtInZoomControls = false

            javaScriptCanOpenWindowsAutomatically = true
            allowFileAccess = true
            domStorageEnabled = true
            javaScriptEnabled = true
        }
        configureWebContentsDebugging()
    }

    private fun setZoomingEnabled(enabled: Boolean) {
        settings.apply {
            setSupportZoom(enabled)
            builtInZoomControls = enabled
        }

        // Passing null on enable removes the consuming listener, so double taps reach the WebView
        // again.
        if (!enabled) {
            // Consume all double taps
            gestureDetector.setOnDoubleTapListener(gestureListener)
        } else {
            gestureDetector.setOnDoubleTapListener(null)
        }
    }

    fun loadContent(html: String) {
        val baseHref: String = htmlExtractorUtil.extractBaseHref(html)

        // A found base href lets relative links and resources in the HTML resolve against it.
        if (baseHref.isNotEmpty()) {
            loadDataWithBaseURL(baseHref, html, "text/html; charset=UTF-8", null, null)
        } else {
            // loadData expects URI-encoded content
            loadData(uriUtil.encodeUri(html), "text/html; charset=UTF-8", null)
        }
        // Drops earlier entries so going back does not return to previously loaded content.
        clearHistory()
    }

    private fun handleSizeChange(w: Int, h: Int, oldW: Int, oldH: Int) {
        // only pass on a growing height or a height change of more than one percent
        if (h > oldH || isSizeChangeSignificant(h.toFloat(), oldH.toFloat())) {
            super.onSizeChanged(w, h, oldW, oldH)
        }
    }

    private fun isSizeChangeSignificant(sizeA: Float, sizeB: Float): Boolean {
        val biggerSize = max(sizeA, sizeB)
        // The biggerSize > 0 check returns false when both sizes are zero, so no division by zero
        // occurs.
        return biggerSize > 0 && Math.abs(sizeA - sizeB) / biggerSize * 100 > 1
    }

    fun addLinkBehaviourProviders(vararg provider: LinkBehaviour) {
        linkBehaviourManager.addDelegates(*provider)
    }

    /**
     * The base class sees a size change only when handleSizeChange passes it on.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        handleSizeChange(w, h, oldw, oldh)
    }

    private inner class EmbeddableWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            if (!LocaleConfig.enabled) {
                Logger.log("offer view page load start")
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            if (!LocaleConfig.enabled) {
                Logger.log("offer view page load finished")
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            // Returning true stops the WebView from loading the URL itself; only an empty URL is
            // left to the WebView.
            var handled = true

            if (url.isNotEmpty()) {
                // Both the COMPANY_HUB flag and the manager must accept the URL; otherwise the
                // link goes to an external app.
                if (isSelriLiaEnabled() && linkBehaviourManager.shouldHandleUrl(url)) {
                    linkBehaviourManager.handleUrl(view, url)
                } else {
                    openUrlExternally(view, url)
                }
            } else {
                handled = false
            }
            return handled
        }

        private fun openUrlExternally(view: WebView, url: String) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            // If no app can take the intent, nothing opens, yet the URL is still reported as
            // handled, so the page stays put.
            if (intentUtil.canResolve(intent)) {
                view.context.startActivity(intent)
            }
        }
    }
    private fun isSelriLiaEnabled(): Boolean {
        return featureResolver.isFeatureEnabled(FeatureFlag.COMPANY_HUB)
    }

    private fun configureWebContentsDebugging() {
        // Activates debugging of a webView via Chrome, visit chrome://inspect to attach debugger
        WebView.setWebContentsDebuggingEnabled(featureResolver.isFeatureEnabled(FeatureFlag.WEB_CONTENTS_DEBUGGING))
    }
}
