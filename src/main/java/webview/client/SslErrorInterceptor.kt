/*
 * Callback contract that decides whether loading continues after a certificate error.
 */
package webview.client

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView

interface SslErrorInterceptor {
    fun handleSslError(view: WebView, handler: SslErrorHandler, error: SslError?): Boolean
}
