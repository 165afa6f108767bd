package webview.link

import android.webkit.WebView

/**
 * Decides whether a url leaves the WebView, and opens it outside.
 */
interface LinkBehaviour {
    fun openUrl(webView: WebView, url: String)
    fun shouldOpenExternally(url: String): Boolean
}
