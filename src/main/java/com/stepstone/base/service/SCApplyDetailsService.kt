/*
 * Keeps a single web view inside a bound service so that callers can reuse it instead of building
 * their own. On the first openUrl, the binder creates the view and loads the page; every openUrl
 * then points the view's mutable context wrapper at the caller, and detachContext points it back
 * at the application context. loadPage installs a client that clears history whenever a page
 * finishes, then loads the page and scrolls to the top. onUnbind destroys the view and drops it,
 * so the next openUrl builds and loads a fresh one.
 */
package com.stepstone.base.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.MutableContextWrapper
import android.os.Binder
import android.os.IBinder
import com.stepstone.base.core.ui.utils.webview.SCWebView
import webview.client.CustomWebViewClient
import webview.client.PageLoadListener

class SCApplyDetailsService : Service() {

    var webView: SCWebView? = null

    inner class ApplyDetailsBinder : Binder() {

        /**
         * An empty header map takes the plain loadUrl overload. The scroll reset is posted to the
         * view's queue, so it runs after this call returns rather than during it.
         */
        private fun loadAndResetScroll(uri: String, additionalHttpHeaders: Map<String, String>) {
            webView?.apply {
                if (additionalHttpHeaders.isEmpty()) {
                    loadUrl(uri)
                } else {
                    loadUrl(uri, additionalHttpHeaders)
                }

                post {
                    scrollY = 0
                }
            }
        }

        fun ensureWebView(context: Context) {
            if (webView == null) {
                webView = null
                // The wrapper lets the shared web view be moved between contexts later on
                webView = SCWebView(MutableContextWrapper(context), null)
            }
        }

        /**
         * The uri is loaded only when the view is first created. A later call with a different uri
         * returns the existing view still on its current page, only rebinding its context; use
         * loadPage to change pages.
         */
        fun openUrl(context: Context, uri: String, additionalHttpHeaders: Map<String, String>): SCWebView {
            if (webView == null) {
                ensureWebView(context)
                loadAndResetScroll(uri, additionalHttpHeaders)
            }

            (webView!!.context as MutableContextWrapper).baseContext = context
            return webView!!
        }

        fun loadPage(uri: String, additionalHttpHeaders: Map<String, String>) {
            webView?.apply {
                webViewClient = CustomWebViewClient(HistoryClearingCallback())
                loadAndResetScroll(uri, additionalHttpHeaders)
            }
        }

        fun detachContext(context: Context) {
            val _webView = webView ?: return

            // Falls back to the application context so the caller's context is not retained
            val contextWrapper = _webView.context as MutableContextWrapper
            // The reset happens only if this context is still the current base, so detaching an
            // old context cannot undo a newer openUrl from another context.
            if (contextWrapper.baseContext == context) {
                contextWrapper.baseContext = applicationContext
            }
        }

        /**
         * Each finished page clears the back history, so once loadPage has run, back navigation
         * cannot return to earlier pages.
         */
        inner class HistoryClearingCallback : PageLoadListener {
            override fun onPageFinished(url: String) {
                webView?.clearHistory()
            }
        }
    }

    override fun onUnbind(intent: Intent?): Boolean {
        webView?.destroy()
        webView = null

        return super.onUnbind(intent)
    }

    override fun onBind(intent: Intent): IBinder {
        return binder
    }

    /**
     * One binder is created on first use and returned to every client.
     */
    private val binderLazy = lazy { ApplyDetailsBinder() }

    val binder by binderLazy
}
