/*
 * Wraps WebViewClient and sends page start and finish callbacks to an optional listener.
 * Certificate errors go to an optional interceptor that decides whether loading proceeds. URL
 * navigation goes through a link behaviour manager set up once, at construction, from the optional
 * behaviour array. Both shouldOverrideUrlLoading overloads end in the same string-based check.
 */
package webview.client

import android.graphics.Bitmap
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.stepstone.base.core.ui.utils.webview.webclient.redirection.SCLinkBehaviourManager
import webview.link.LinkBehaviour

class CustomWebViewClient(
    private var loadingListener: PageLoadListener? = null,
    private var urlOverrideBehaviours: Array<LinkBehaviour>? = null,
    private var sslCertificateErrorMitigant: SslErrorInterceptor? = null
) : WebViewClient() {

    /**
     * Built once per client. It only knows the behaviours registered in init, because the
     * constructor array is not read again.
     */
    private val linkBehaviourManager: SCLinkBehaviourManager = SCLinkBehaviourManager()

    init {
        // A null array registers no delegates.
        urlOverrideBehaviours?.let {
            linkBehaviourManager.addDelegates(*it)
        }
    }

    /**
     * The listener runs before the default handling, and a null listener is skipped.
     */
    override fun onPageFinished(view: WebView, url: String) {
        loadingListener?.onPageFinished(url)
        super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        loadingListener?.onPageStarted(view, url, favicon)
        super.onPageStarted(view, url, favicon)
    }

    override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError?) {
        // Proceed only when the mitigant accepts the certificate error
        if (sslCertificateErrorMitigant != null && sslCertificateErrorMitigant?.handleSslError(view, handler, error) == true) {
            handler.proceed()
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // An empty URL is never handled here. Returning false lets the WebView load the URL
        // itself, while true means a registered behaviour has taken it.
        val shouldHandleUrl = url.isNotEmpty() && linkBehaviourManager.shouldHandleUrl(url)
        if (shouldHandleUrl) {
            linkBehaviourManager.handleUrl(view, url)
        }
        return shouldHandleUrl
    }

    /**
     * This request-based overload turns the request URL into a string and delegates, so both
     * overloads apply the same rules.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        return shouldOverrideUrlLoading(view, url)
    }
}
