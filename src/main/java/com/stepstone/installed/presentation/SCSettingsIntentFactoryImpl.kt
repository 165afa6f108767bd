/*
 * Builds a plain intent for SCOptionsActivity from the caller's Context, with no extras or flags.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.feature.settings.presentation.options.view.SCOptionsActivity
import navigation.SettingsIntentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCSettingsIntentFactoryImpl : SettingsIntentFactory {
    override fun createSettingsIntent(context: Context): Intent {
        return Intent(context, SCOptionsActivity::class.java)
    }
}
