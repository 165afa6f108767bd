/*
 * Picks the brand theme for the current screen's Activity. It reads either a fixed default or a
 * stored preference, then maps that name to a theme resource through BrandFlavor.
 */
package com.stepstone.base.util.theme

import android.app.Activity

import app.brand.BrandFlavor
import app.scope2.ScreenScope

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository

import app.resources10.LocaleConfig

import toothpick.InjectConstructor

@ScreenScope
@InjectConstructor
class SCThemeSwitcher(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository,
    private val activity: Activity
) {

    companion object {
        const val DEFAULT_THEME = "careerjunction"
    }

    /**
     * Android applies a theme set this way to views inflated afterwards, so this is called before
     * the content view is set.
     */
    fun applyTheme() {
        val themeName = getSelectedTheme()
        activity.setTheme(BrandFlavor.findByFlavorName(themeName).defaultTheme)
    }

    fun getSelectedTheme(): String {
        // When LocaleConfig.enabled is set, the stored theme choice is ignored.
        if (LocaleConfig.enabled) {
            return DEFAULT_THEME
        }
        return sharedPreferencesRepository.getStringOrDefault("selectedBrandTheme", DEFAULT_THEME)
    }
}
