/*
 * Schedules the recent-search notification task each time any activity resumes, once
 * SCBaseApplication registers this object as application-wide activity lifecycle callbacks.
 */
package com.stepstone.base.app.lifecycle

import android.app.Activity
import app.lifecycle.ActivityCallbacks
import com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCRecentSearchNotificationHandler(
        private val recentSearchNotificationTaskScheduler: SCRecentSearchNotificationTaskScheduler
) : ActivityCallbacks() {

    override fun onActivityResumed(activity: Activity) {
        triggerRecentSearchNotification()
    }

    private fun triggerRecentSearchNotification() {
        // Called on every resume, so the scheduler sees repeated calls while the app is in use.
        recentSearchNotificationTaskScheduler.scheduleTask()
    }
}
