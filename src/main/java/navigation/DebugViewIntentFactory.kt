/*
 * Unlike the other factories it returns nothing: the call itself opens the view.
 */
package navigation

import android.app.Activity

/**
 * Opens the debug view over an activity.
 */
interface DebugViewIntentFactory {

    fun showDebugView(activity: Activity)
}
