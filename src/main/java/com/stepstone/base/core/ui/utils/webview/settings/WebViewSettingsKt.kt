/*
 * Switches groups of WebSettings on or off together, with the same flag for each member of a
 * group. Only applyZoomSettings keeps a setting fixed: the zoom buttons stay hidden whatever is
 * passed.
 */
package com.stepstone.base.core.ui.utils.webview.settings

import android.annotation.SuppressLint
import android.webkit.WebView

/**
 * Pages are laid out for a wide viewport and zoomed out to fit the view's width.
 */
fun WebView.applyOverviewMode(enabled: Boolean) {
    settings.useWideViewPort = enabled
    settings.loadWithOverviewMode = enabled
}

/**
 * Lets the page be inspected from a desktop browser's developer tools (it applies to every web
 * view of the app).
 */
fun WebView.setWebContentsDebugging(enabled: Boolean) {
    // The receiver is not read, because the setting is static and process-wide; turning it off
    // here also turns it off for every other web view.
    WebView.setWebContentsDebuggingEnabled(enabled)
}

/**
 * Pinch zoom without the on-screen zoom buttons.
 */
fun WebView.applyZoomSettings(enabled: Boolean) {
    settings.setSupportZoom(enabled)
    settings.builtInZoomControls = enabled
    settings.displayZoomControls = false
}

/**
 * Silences the lint warning that enabling JavaScript raises.
 */
@SuppressLint("SetJavaScriptEnabled")
fun WebView.applyJavaScriptSettings(enableJavaScript: Boolean) {
    settings.javaScriptEnabled = enableJavaScript
    // Scripts may call window.open without a user gesture exactly when JavaScript itself is on.
    settings.javaScriptCanOpenWindowsAutomatically = enableJavaScript
}
