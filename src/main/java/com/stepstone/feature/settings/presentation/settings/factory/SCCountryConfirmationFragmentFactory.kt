/*
 * Builds the country confirmation dialog and passes the chosen country code in its arguments under
 * the "newCountryCode" key, which the fragment must read with that same key.
 */
package com.stepstone.feature.settings.presentation.settings.factory

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragment
import toothpick.InjectConstructor

@InjectConstructor
class SCCountryConfirmationFragmentFactory {

    fun create(newCountryCode: String): DialogFragment = SCCountryConfirmationFragment().apply {
        arguments = Bundle().apply {
            putString("newCountryCode", newCountryCode)
        }
    }
}
