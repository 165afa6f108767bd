/*
 * Creates the settings screens: two country dialogs that get their inputs through a Bundle, the
 * options listing fragment, and the language settings dialog. Each Bundle key must match the key
 * the target fragment reads, or that fragment gets null.
 */
package com.stepstone.installed.common.component.bottomnavigation

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.settings.presentation.options.view.SCOptionsFragment
import com.stepstone.feature.settings.presentation.settings.view.SCCountryConfirmationFragment
import com.stepstone.feature.settings.presentation.settings.view.SCCountrySettingsFragment
import com.stepstone.feature.settings.presentation.settingslanguage.view.SCLanguageSettingsFragment
import fragment.factory.ListingFragmentFactory
import toothpick.InjectConstructor

@InjectConstructor
class SCSettingsFragmentProviderImpl : ListingFragmentFactory {

    /**
     * A missing code or intent is stored as a null entry. The intent goes under "intent" here, but
     * under "deeplinkIntent" for the confirmation dialog below.
     */
    override fun createForSelectedCountry(newSelectedCountryCode: String?, intent: Intent?): DialogFragment {
        return SCCountrySettingsFragment().apply {
            arguments = Bundle().apply {
                putString("newCountryCode", newSelectedCountryCode)
                putParcelable("intent", intent)
            }
        }
    }

    /**
     * The entry point goes in as a Parcelable and may be null, in which case a null entry is
     * stored. The code and intent are non-null here.
     */
    override fun createForCountryCode(newCountryCode: String, intent: Intent, entryPoint: SCListingScreenEntryPoint?): DialogFragment {
        return SCCountryConfirmationFragment().apply {
            arguments = Bundle().apply {
                putString("newCountryCode", newCountryCode)
                putParcelable("deeplinkIntent", intent)
                putParcelable("entryPoint", entryPoint)
            }
        }

    }

    override fun createListingFragment(): SCFragment = SCOptionsFragment.newInstance()

    /**
     * The language dialog is created with no arguments.
     */
    override fun createDefaultFragment(): DialogFragment = SCLanguageSettingsFragment()

}
