/*
 * Callback contract for page load progress; reacting to page start is optional.
 */
package webview.client

import android.graphics.Bitmap
import android.webkit.WebView

interface PageLoadListener {
    fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        // Do nothing
    }

    fun onPageFinished(url: String)
}
