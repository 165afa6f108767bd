/*
 * Sends analytics calls to a list of registered Tracker instances. While the statistics flag in
 * shared preferences is off, only trackers that report isAlwaysEnabled receive them. The flag is
 * stored under "appStatisticsEnabled" and defaults to true. The ListingVisibilityListener
 * callbacks onShow and onHide set the flag and also enable or disable every tracker. The pause and
 * stop hooks update the tracking session after the trackers have run.
 */
package com.stepstone.base.util.analytics

import android.app.Activity
import analytics.AnalyticsReporter
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import com.stepstone.base.core.tracking.SCTrackingSessionManager
import com.stepstone.base.core.tracking.command.event.factory.SCLogMessageFactory
import com.stepstone.base.core.tracking.referrer.SCGooglePlayInstallReferrerFetcher
import tracking.Tracker
import javax.inject.Inject
import javax.inject.Singleton
import listing.ListingVisibilityListener

@Singleton
class SCTrackerManager @Inject constructor(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository,
    private val logMessageFactory: SCLogMessageFactory,
    private val trackingSessionManager: SCTrackingSessionManager,
    private val googlePlayInstallReferrerFetcher: SCGooglePlayInstallReferrerFetcher
) : ListingVisibilityListener {

    /**
     * Trackers receive calls in the order they were registered. The list accepts the same tracker
     * twice, and that tracker then receives every call twice.
     */
    private val trackers = mutableListOf<Tracker>()

    // Runs the action on every tracker allowed to track: all of them while statistics are on,
    // otherwise only those that are enabled on their own.
    private fun forEachEnabledTracker(action: Tracker.() -> Unit) {
        // The filter builds a separate list before any action runs, and it reads the preference
        // once per tracker.
        for (tracker in trackers.filter(::isTrackerEnabled)) {
            tracker.action()
        }
    }

    override fun onShow() {
        setStatisticsEnabled(true)
        // Unlike the track methods, onShow and onHide reach every tracker, including ones that
        // never passed the filter.
        for (tracker in trackers) {
            tracker.enableTracking()
        }
    }

    override fun onHide() {
        setStatisticsEnabled(false)
        for (tracker in trackers) {
            tracker.disableTracking()
        }
    }

    @Synchronized
    fun sendCommand(trackerCommand: AnalyticsReporter) {
        forEachEnabledTracker {
            report(trackerCommand)
        }
    }

    @Synchronized
    fun trackLogMessage(logMessage: String) {
        sendCommand(logMessageFactory.createLogMessage(logMessage))
    }

    @Synchronized
    fun trackActivityStarted(activity: Activity) {
        forEachEnabledTracker { onActivityStarted(activity) }
    }

    @Synchronized
    fun trackActivityResumed(activity: Activity) {
        forEachEnabledTracker { onActivityResumed(activity) }
    }

    @Synchronized
    fun trackActivityPaused(activity: Activity) {
        forEachEnabledTracker { onActivityPaused(activity) }
        // The session is updated only after all enabled trackers have handled the pause.
        trackingSessionManager.recordAppActivity()
    }

    @Synchronized
    fun trackActivityStopped(activity: Activity) {
        forEachEnabledTracker { onActivityStopped(activity) }
        trackingSessionManager.refreshSession()
    }

    @Synchronized
    fun trackActivityCreated(activity: Activity) {
        forEachEnabledTracker { onActivityCreated(activity) }
    }

    @Synchronized
    fun trackActivityDestroyed(activity: Activity) {
        forEachEnabledTracker { onActivityDestroyed(activity) }
    }

    @Synchronized
    fun addTracker(tracker: Tracker) {
        trackers.add(tracker)
        // A tracker added while statistics are off, and not always enabled, is stored but not
        // initialized here; onShow later only calls enableTracking on it.
        if (isTrackerEnabled(tracker)) {
            tracker.initialize()
        }
    }

    fun registerReferrerListener() {
        // The filter is applied when the fetcher invokes the callback, not when this method is
        // called, and this path does not take the manager's lock.
        googlePlayInstallReferrerFetcher.fetch { referrerDetailsModel ->
            forEachEnabledTracker { setInstallReferrer(referrerDetailsModel) }
        }
    }

    /**
     * The flag is read from preferences on every access, so a change made by onShow or onHide
     * applies to the next call.
     */
    private val isStatisticsEnabled: Boolean
        get() = sharedPreferencesRepository.getBooleanOrDefault("appStatisticsEnabled", true)

    private fun setStatisticsEnabled(enabled: Boolean) {
        sharedPreferencesRepository.putBoolean("appStatisticsEnabled", enabled)
    }

    private fun isTrackerEnabled(tracker: Tracker) = isStatisticsEnabled || tracker.isAlwaysEnabled()

    override fun isVisible(): Boolean {
        return isStatisticsEnabled
    }

}
