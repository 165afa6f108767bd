/*
 * Logs JavaScript alert, confirm and prompt dialogs with their URL and message before the default
 * WebChromeClient handling runs. It also reports page load completion to one optional listener.
 */
package app.webview.chrome

import android.webkit.JsPromptResult
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import logging.Logger

open class LoggingWebChromeClient : WebChromeClient() {

    /**
     * Holds only one listener at a time, and setting a new one replaces the old one.
     */
    private var progressListener: ContentLinkHandler? = null

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        Logger.instance.log("onJsAlert -> url: %s, message: %s", url, message)
        return super.onJsAlert(view, url, message, result)
    }

    override fun onJsConfirm(view: WebView, url: String, message: String, result: JsResult): Boolean {
        Logger.instance.log("onJsConfirm -> url: %s, message: %s", url, message)
        return super.onJsConfirm(view, url, message, result)
    }

    override fun onJsPrompt(
        view: WebView,
        url: String,
        message: String,
        defaultValue: String,
        result: JsPromptResult
    ): Boolean {
        Logger.instance.log("onJsPrompt -> url: %s, message: %s", url, message)
        return super.onJsPrompt(view, url, message, defaultValue, result)
    }

    fun setProgressListener(listener: ContentLinkHandler?) {
        this.progressListener = listener
    }

    /**
     * Fires on every report of 100, not just the first, so a listener meant to run once must clear
     * itself, as WebViewController's listener does. Other progress values are ignored.
     */
    override fun onProgressChanged(view: WebView, newProgress: Int) {
        if (newProgress == 100) {
            progressListener?.onLoaded()
        }
    }

    companion object
}
