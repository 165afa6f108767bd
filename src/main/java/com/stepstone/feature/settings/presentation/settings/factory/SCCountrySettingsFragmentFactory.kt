/*
 * Builds the country settings dialog in one of two forms: plain, with no arguments, or tracked,
 * with an "isTracked" flag set to true in its arguments for the fragment to read.
 */
package com.stepstone.feature.settings.presentation.settings.factory

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragment
import toothpick.InjectConstructor

@InjectConstructor
class SCCountrySettingsFragmentFactory {

    fun create(): DialogFragment = SCCountrySettingsFragment()

    fun createTracked(): DialogFragment = SCCountrySettingsFragment().apply {
        arguments = Bundle().apply {
            putBoolean("isTracked", true)
        }
    }
}
