/*
 * Gives a page in a WebView one annotated call into native code; each subclass decides what a
 * message does.
 */
package bridge

import android.app.Activity
import android.webkit.JavascriptInterface

/**
 * Base of the objects a web page reaches through WebView.addJavascriptInterface: the page sends one
 * text message at a time, handled by the subclass; the hosting activity is kept for UI-thread work.
 */
abstract class BaseJavascriptInterface(@JvmField protected val activity: Activity) {

    /**
     * Page scripts reach only annotated methods, and these calls arrive off the UI thread.
     */
    @JavascriptInterface
    abstract fun handleOneWayTextMessage(message: String?)
}
