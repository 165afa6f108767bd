/*
 * Subclasses receive the page's one-way text messages, whose body may be null, and can reach the
 * hosting activity.
 */
package jsbridge

import android.app.Activity

/**
 * Base of the JavaScript bridges added to a web view: the page posts one-way text messages to it.
 */
abstract class BaseJavascriptInterface(protected val activity: Activity) {

    abstract fun handleOneWayTextMessage(body: String?)
}
