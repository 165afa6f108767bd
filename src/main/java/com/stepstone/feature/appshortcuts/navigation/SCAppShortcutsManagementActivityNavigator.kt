/*
 * Leaves the shortcut management activity by starting the screen a shortcut leads to and then
 * finishing the activity.
 */
package com.stepstone.feature.appshortcuts.navigation

import navigation.HomeIntentFactory
import app.scope2.ScreenScope
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.appshortcuts.util.SCAppShortcutUtil
import javax.inject.Singleton
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
internal class SCAppShortcutsManagementActivityNavigator(
    private val activity: SCActivity,
    private val appShortcutUtil: SCAppShortcutUtil,
    private val homeIntentFactory: HomeIntentFactory
) {

    /**
     * The saved-jobs shortcut opens home on My jobs, as an app-shortcut entrance.
     */
    fun navigateToHome() =
        activity.startActivityAndFinish(homeIntentFactory.create3DTouchMenuIntent(activity))

    /**
     * apply returns the activity itself, so finish runs only after startActivities has launched
     * the single home intent from SCAppShortcutUtil.
     */
    fun navigateToShortcutTask() {
        activity.apply { startActivities(appShortcutUtil.getHomeShortcutIntents()) }.finish()
    }
}
