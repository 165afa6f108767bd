/*
 * Opens links from a WebView through an ACTION_VIEW intent. If the WebView is not shown, the
 * intent waits for the next layout and is dropped if the page has navigated away.
 */
package webview.link

import android.content.Intent
import android.net.MailTo
import android.net.Uri
import android.view.ViewTreeObserver
import android.webkit.URLUtil
import android.webkit.WebView

class WebViewUrlHandler : LinkBehaviour {

    /**
     * This is the single pending retry. A new hidden call replaces it after removing the old one
     * from the observer.
     */
    private var pendingLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun openUrl(webView: WebView, url: String) {
        if (webView.isShown) {
            startViewIntent(webView, url)
        } else {
            with(webView) {
                viewTreeObserver.removeOnGlobalLayoutListener(pendingLayoutListener)
                // The current page URL is captured here so the retry can detect navigation that
                // happens before layout.
                pendingLayoutListener = RetryOnLayoutListener(this, webView.url, url)
                viewTreeObserver.addOnGlobalLayoutListener(pendingLayoutListener)
            }
        }
    }

    override fun shouldOpenExternally(url: String): Boolean {
        pendingLayoutListener = null
        // This returns true for anything that is neither a network nor an asset URL, or that is a
        // mailto link. For example, tel:123 gives true and an https address gives false.
        return !(URLUtil.isNetworkUrl(url) || URLUtil.isAssetUrl(url)) || MailTo.isMailTo(url)
    }

    private fun startViewIntent(view: WebView, url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        // If no activity can handle the URI, the intent is not started and nothing happens.
        if (intent.resolveActivity(view.context.packageManager) == null) {
            return
        }
        view.context.startActivity(intent)
    }

    // Opens the url after the next layout, unless the WebView navigated elsewhere meanwhile.
    private inner class RetryOnLayoutListener constructor(private val webView: WebView, private val webViewUrl: String?, private val url: String) : ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * The listener removes itself first, so it runs at most once. The intent is then started
         * after a 1000 ms delay.
         */
        override fun onGlobalLayout() {
            webView.viewTreeObserver.removeOnGlobalLayoutListener(this)
            if (webViewUrl != webView.url) {
                return
            }
            webView.postDelayed({
                startViewIntent(webView, url)
            }, 1000)
        }

    }
}
