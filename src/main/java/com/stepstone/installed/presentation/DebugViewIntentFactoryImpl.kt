/*
 * Creates no intent: showing the debug view is handed straight to BeeHelper.show with the given
 * activity.
 */
package com.stepstone.installed.presentation

import android.app.Activity
import com.stepstone.base.util.bee.BeeHelper
import navigation.DebugViewIntentFactory
import toothpick.InjectConstructor

@InjectConstructor
class DebugViewIntentFactoryImpl(private val beeHelper: BeeHelper) :
        DebugViewIntentFactory {

    override fun showDebugView(activity: Activity) {
        beeHelper.show(activity);
    }
}
