/*
 * A page may pass null, so message is nullable. @JvmField exposes the protected activity to Java
 * subclasses as a plain field.
 */
package webbridge

import android.webkit.JavascriptInterface
import com.stepstone.base.common.activity.SCActivity

/**
 * Base of the objects a web page reaches through WebView.addJavascriptInterface: the page sends one
 * text message at a time, handled by the subclass; the hosting activity is kept for UI-thread work.
 */
abstract class BaseWebAppInterface(@JvmField protected val activity: SCActivity) {

    @JavascriptInterface
    abstract fun handleOneWayTextMessage(message: String?)
}
