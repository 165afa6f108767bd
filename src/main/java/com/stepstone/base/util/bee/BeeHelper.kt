package com.stepstone.base.util.bee

import android.app.Activity
import android.content.Context
import javax.inject.Singleton

@Singleton
class BeeHelper {

    /**
     * Has no effect; calling it any number of times changes nothing.
     */
    fun initialize(context: Context) {
        // Intentionally does nothing.
    }

    /**
     * Has no effect either: there is no debug view to show.
     */
    fun show(activity: Activity) {
        // Intentionally does nothing.
    }
}
