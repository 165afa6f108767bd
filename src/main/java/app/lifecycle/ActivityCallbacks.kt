/*
 * Lets a class register for activity lifecycle events while overriding only the callbacks it
 * needs; every body here is empty, so events that are not overridden are ignored.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

// No-op implementation of every lifecycle callback; subclasses override only the ones they need.
open class ActivityCallbacks() : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    /**
     * The bundle is nullable because an activity created fresh has no saved state.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }
}
