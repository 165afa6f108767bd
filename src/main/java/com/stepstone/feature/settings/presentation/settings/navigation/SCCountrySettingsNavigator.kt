/*
 * Moves the user on from the country settings flow. It either shows the confirmation dialog for a
 * chosen code through the activity's fragment manager, or starts the home screen and finishes the
 * activity.
 */
package com.stepstone.feature.settings.presentation.settings.navigation

import android.content.Intent
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.settings.presentation.settings.factory.SCCountryConfirmationFragmentFactory
import navigation.HomeIntentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCCountrySettingsNavigator(
    private val activity: SCActivity,
    private val countryConfirmationFragmentFactory: SCCountryConfirmationFragmentFactory,
    private val homeIntentFactory: HomeIntentFactory
) {

    fun showCountryConfirmation(selectedCountryCode: String) {
        countryConfirmationFragmentFactory.create(selectedCountryCode).show(activity.supportFragmentManager, "")
    }

    fun navigateToHome(intent: Intent?) {
        // A given intent is always used; only a null one falls back to a fresh home intent built
        // for this activity.
        val finalIntent = intent ?: homeIntentFactory.buildHomeIntent(activity)
        activity.startActivityAndFinish(finalIntent)
    }
}
