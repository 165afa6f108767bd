/*
 * Asks a web view for a fresh layout pass once its content has loaded, so its size can follow the
 * content's full height; requestLayout only schedules the pass.
 */
package com.stepstone.base.core.ui.utils.webview.webclient

import android.webkit.WebView

/**
 * Called once a web view has finished loading its content, so the page is laid out again at its
 * full height.
 */
class SCWebViewFullyLoadedHandler {

    fun onFullyLoaded(webView: WebView) {
        webView.requestLayout()
    }
}
