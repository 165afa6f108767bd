/*
 * Only initialize and report must be implemented. Every other hook has an empty body and
 * isAlwaysEnabled returns false by default, so a back end overrides just the hooks it uses.
 * Commands reach it as AnalyticsReporter objects.
 */
package tracking

import android.app.Activity
import analytics.AnalyticsReporter
import referrer.ReferrerDetailsModel

/**
 * One analytics back end. The tracker manager sends every command and activity event to the
 * trackers that may track; the activity and referrer hooks do nothing unless a tracker needs them.
 */
interface Tracker {

    fun initialize()

    fun report(trackerCommand: AnalyticsReporter)

    fun enableTracking() {}

    fun disableTracking() {}

    /**
     * A tracker that is always enabled keeps tracking while statistics are switched off.
     */
    fun isAlwaysEnabled(): Boolean = false

    fun setInstallReferrer(referrerDetailsModel: ReferrerDetailsModel) {}

    fun onActivityCreated(activity: Activity) {}

    fun onActivityStarted(activity: Activity) {}

    fun onActivityResumed(activity: Activity) {}

    fun onActivityPaused(activity: Activity) {}

    fun onActivityStopped(activity: Activity) {}

    fun onActivityDestroyed(activity: Activity) {}
}
