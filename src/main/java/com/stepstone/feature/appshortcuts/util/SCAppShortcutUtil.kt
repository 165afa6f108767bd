/*
 * Supplies the intents that a shortcut starts to reach home: an array holding exactly one home
 * intent marked with ACTION_VIEW.
 */
package com.stepstone.feature.appshortcuts.util

import android.app.Application
import android.content.Intent
import navigation.HomeIntentFactory
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAppShortcutUtil @Inject constructor(
    private val application: Application,
    private val homeIntentFactory: HomeIntentFactory
) {

    fun getHomeShortcutIntents() =
        arrayOf(homeIntentFactory.buildHomeIntent(application).setAction(Intent.ACTION_VIEW))
}
