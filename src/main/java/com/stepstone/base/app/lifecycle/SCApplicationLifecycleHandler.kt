/*
 * Tracks whether an activity is currently resumed by setting the flag on every resume and clearing
 * it on every pause.
 */
package com.stepstone.base.app.lifecycle

import android.app.Activity
import app.lifecycle.ActivityCallbacks
import javax.inject.Singleton

@Singleton
class SCApplicationLifecycleHandler : ActivityCallbacks() {

    var isResumed: Boolean = false
        private set

    override fun onActivityResumed(activity: Activity) {
        isResumed = true
    }

    override fun onActivityPaused(activity: Activity) {
        isResumed = false
    }
}
