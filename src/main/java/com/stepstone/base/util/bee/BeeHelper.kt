package com.stepstone.base.util.bee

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
}
