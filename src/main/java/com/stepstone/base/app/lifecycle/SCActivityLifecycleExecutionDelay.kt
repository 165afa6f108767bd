/*
 * Runs a callback once on the main thread after the next resume of any activity in the
 * application. Each call registers its own one-shot listener, so several pending callbacks all
 * fire at that same resume.
 */
package com.stepstone.base.app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Looper
import app.lifecycle.ActivityCallbacks
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCActivityLifecycleExecutionDelay(
    private val application: Application,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {

    fun executeOnNextResume(callback: () -> Unit) {
        val activityCallbacks = object : ActivityCallbacks() {
            override fun onActivityResumed(activity: Activity) {
                // Unregistering first makes the listener one-shot, so later resumes never run the
                // callback again.
                application.unregisterActivityLifecycleCallbacks(this)
                val mainLooper = Looper.getMainLooper()
                // Posting to the main looper queues the callback to run after the current
                // onActivityResumed dispatch returns.
                androidObjectsFactory.createHandler(mainLooper).post { callback() }
            }
        }
        application.registerActivityLifecycleCallbacks(activityCallbacks)
    }
}
