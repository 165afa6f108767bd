/*
 * Builds a plain intent for SCSplashActivity from the caller's Context, with no extras or flags.
 */
package com.stepstone.installed.presentation

import android.content.Context
import android.content.Intent
import com.stepstone.feature.splash.presentation.view.SCSplashActivity
import navigation.SplashIntentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCSplashIntentFactoryImpl : SplashIntentFactory {
    override fun createSplashIntent(context: Context): Intent {
        return Intent(context, SCSplashActivity::class.java)
    }
}
