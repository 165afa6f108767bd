/*
 * Builds the ordered list of entries for the settings screen from session state, feature flags,
 * locale data and remote config. buildOptions appends entries in a fixed order, and each private
 * helper adds its entry only when its condition holds. The list is rebuilt from current state on
 * every call. The class holds no state of its own beyond its injected sources.
 */
package com.stepstone.feature.settings.presentation.options.presenter.provider

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import app.settings2.SettingsOption
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import repository.ConfigRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCOptionsProvider @Inject constructor(
    private val localeUtil: SCLocaleUtil,
    private val configRepository: ConfigRepository,
    private val featureResolver: FeatureFlags,
    private val sessionUtil: SCSessionUtil
) {
    /**
     * The APPLICATION entry is shown when the analytics opt-out setting is enabled in config.
     */
    private fun isApplicationEnabled() = configRepository.isAnalyticsOptOutEnabled()

    private fun addConnectedAccounts(list: MutableList<SettingsOption>) {
        // Requires both a logged-in session and tracking enabled; if either is false, the entry is
        // dropped.
        if (sessionUtil.isLoggedIn() && featureResolver.isTrackingEnabled()) {
            list.add(SettingsOption.CONNECTED_ACCOUNTS)
        }
    }

    /**
     * Example: a logged-out user with every flag and config switch off and a single country gets
     * LOGIN, RESET_PASSWORD, FEEDBACK, SHARE, RATE. RESET_PASSWORD, FEEDBACK, SHARE and RATE are
     * added unconditionally.
     */
    fun buildOptions(): List<SettingsOption> {
        return mutableListOf<SettingsOption>().apply {
            addLogoutOrLogin(this)
            add(SettingsOption.RESET_PASSWORD)
            addConnectedAccounts(this)
            addMyProfile(this)
            addCountry(this)
            addLanguage(this)
            add(SettingsOption.FEEDBACK)
            add(SettingsOption.SHARE)
            add(SettingsOption.RATE)
            addApplication(this)
            addAbout(this)
            addPrivacyStatement(this)
            addTerms(this)
        }
    }

    private fun addMyProfile(list: MutableList<SettingsOption>) {
        if (featureResolver.isFeatureEnabled(FeatureFlag.SHOW_WEB_PROFILE)) {
            list.add(SettingsOption.MY_PROFILE)
        }
    }

    private fun addCountry(list: MutableList<SettingsOption>) {
        if (localeUtil.hasMultipleCountries()) {
            list.add(SettingsOption.COUNTRY)
        }
    }

    private fun addLanguage(list: MutableList<SettingsOption>) {
        if (configRepository.isLanguagePickerEnabled()) {
            list.add(SettingsOption.LANGUAGE)
        }
    }

    private fun addTerms(list: MutableList<SettingsOption>) {
        if (configRepository.isTermsShown()) {
            list.add(SettingsOption.TERMS)
        }
    }

    private fun addPrivacyStatement(list: MutableList<SettingsOption>) {
        if (configRepository.isPrivacyStatementShown()) {
            list.add(SettingsOption.PRIVACY_STATEMENT)
        }
    }

    private fun addApplication(list: MutableList<SettingsOption>) {
        if (isApplicationEnabled()) {
            list.add(SettingsOption.APPLICATION)
        }
    }

    private fun addAbout(list: MutableList<SettingsOption>) {
        if (configRepository.isAboutUsShown()) {
            list.add(SettingsOption.ABOUT)
        }
    }

    /**
     * Exactly one of LOGOUT or LOGIN is always added, and it is always first in the list.
     */
    private fun addLogoutOrLogin(list: MutableList<SettingsOption>) {
        if (sessionUtil.isLoggedIn()) {
            list.add(SettingsOption.LOGOUT)
        } else {
            list.add(SettingsOption.LOGIN)
        }
    }
}
