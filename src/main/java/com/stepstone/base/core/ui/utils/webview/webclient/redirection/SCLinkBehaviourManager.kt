/*
 * Keeps an ordered list of link behaviours. shouldHandleUrl asks whether any of them would open a
 * url externally, and handleUrl passes the url to the first one that would.
 */
package com.stepstone.base.core.ui.utils.webview.webclient.redirection

import android.webkit.WebView
import webview.link.LinkBehaviour

/**
 * Holds the link behaviours of one WebView; a url is handled by the first behaviour, in the order
 * added, that opens it externally.
 */
class SCLinkBehaviourManager {

    private val delegates = mutableListOf<LinkBehaviour>()

    /**
     * Duplicates are kept, and order decides which behaviour wins.
     */
    fun addDelegates(vararg behaviours: LinkBehaviour) {
        delegates.addAll(behaviours)
    }

    fun shouldHandleUrl(url: String): Boolean = delegates.any { it.shouldOpenExternally(url) }

    fun handleUrl(webView: WebView, url: String) {
        // With no behaviours, or none matching, nothing is opened.
        delegates.firstOrNull { it.shouldOpenExternally(url) }?.openUrl(webView, url)
    }
}
