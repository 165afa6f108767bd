/*
 * Answers feature-flag questions by combining several preference and config sources, and adds a
 * few checks on the stored language or user state. isFeatureEnabled does the combining. The other
 * methods either call it or read the preferences directly.
 */
package com.stepstone.base.data.service

import com.stepstone.base.util.SCDebugPreferencesUtil
import app.contracts.FeatureFlags
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton
import repository.AppPreferences
import repository.ConfigPreferences
import repository.ConfigRepository
import app.settings.FeatureFlag

@Singleton
class SCFeatureResolverImpl @Inject constructor(
    private val configRepository: ConfigRepository,
    private val remoteConfigPreferencesRepository: ConfigPreferences,
    private val preferencesRepository: AppPreferences,
    private val debugPreferencesUtil: SCDebugPreferencesUtil
) : FeatureFlags {

    override fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean {
        // A source is asked only when the flag defines that layer. A missing compile, remote or
        // runtime layer counts as passing, while a missing debug layer forces nothing. A debug
        // layer that returns true wins over all the rest, mandatoryCondition included. With debug
        // false, compile true and remote false, the result is false.
        val compile = featureConfig.compileFlag?.let { configRepository.isFeatureEnabled(featureConfig) } ?: true
        val debug = featureConfig.debugFlag?.let { debugPreferencesUtil.isFeatureEnabled(featureConfig) } ?: false
        val remote = featureConfig.remoteFlag?.let { remoteConfigPreferencesRepository.isFeatureEnabled(featureConfig) } ?: true
        val runtime = featureConfig.runtimeFlag?.let { preferencesRepository.isFeatureEnabled(featureConfig) } ?: true
        val mandatory = featureConfig.mandatoryCondition

        return debug || (compile && remote && runtime && mandatory)
    }

    override fun isCompanyVisible(): Boolean {
        val language = preferencesRepository.getLanguage()
        // Only English and German language codes qualify. Any other stored language hides this,
        // whatever the flag says.
        val isLanguageSupported = language == Locale.ENGLISH.language || language == Locale.GERMAN.language
        return isFeatureEnabled(FeatureFlag.SHOULD_SHOW_REGISTRATION_FROM_CV_PARSING) && isLanguageSupported
    }

    override fun isSectorVisible(): Boolean =
        (isFeatureEnabled(FeatureFlag.SHOW_USER_RECOMMENDATIONS) &&
                !preferencesRepository.wasDiscoverTabContentViewed() &&
                preferencesRepository.hasDiscoverTabContent())

    /**
     * Depends only on the remote experiment value being present and non-empty, never on
     * isFeatureEnabled.
     */
    override fun isNewSearchEnabled() =
        !remoteConfigPreferencesRepository.abcExperimentValue.isNullOrEmpty()

    override fun isOfferEnabled(): Boolean =
        isFeatureEnabled(FeatureFlag.SHOW_WORK_PREFERENCES_SECTION)

    override fun isRelatedSkillsEnabled(): Boolean =
        preferencesRepository.getLanguage().let {
            it == Locale.ENGLISH.language || it == Locale.GERMAN.language
        }

    override fun isApplyButtonSupported(specialApplyButtonSupported: Boolean): Boolean =
        specialApplyButtonSupported && preferencesRepository.shouldEnableHintForSpecialApplyButton()

    /**
     * True when either login flag passes isFeatureEnabled.
     */
    override fun isTrackingEnabled(): Boolean =
        isFeatureEnabled(FeatureFlag.FACEBOOK_LOGIN) || isFeatureEnabled(FeatureFlag.GOOGLE_LOGIN)

    companion object
}
