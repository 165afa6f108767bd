/*
 * Navigates to home: the injected factory builds the intent from the hosting activity, which then
 * launches it through startActivityAndFinish.
 */
package com.stepstone.feature.apply.presentation.oneclickapplyconfirmation.navigator

import com.stepstone.base.common.activity.SCActivity
import javax.inject.Singleton
import navigation.HomeIntentFactory
import app.scope2.ScreenScope
import toothpick.InjectConstructor

@ScreenScope
@Singleton
@InjectConstructor
class SCOneClickApplyConfirmationNavigator(
    private val activity: SCActivity,
    private val homeIntentFactory: HomeIntentFactory
) {

    fun navigateToHome() {
        val intent = homeIntentFactory.buildHomeIntent(activity)
        activity.startActivityAndFinish(intent)
    }
}
