/*
 * Answers the app's configuration questions, mostly by reading bool, integer, string and int or
 * string array resources from the Application's Resources. Two answers use other sources:
 * isSmartLockEnabled compares the country stored in AppPreferences against a resource array, and
 * getApiKey comes from ApisConfigRepository. A few methods combine values or add rules: the radius
 * list falls back to the default radius, and isFeatureEnabled turns a flag's compileFlag into a
 * resource id. Lookups of missing resource ids throw from Resources rather than return a default.
 */
package com.stepstone.base.data.repository

import android.app.Application
import app.resources10.ArrayResources
import app.resources10.BoolResources
import app.res.IntegerIds as IntegerResources
import app.resources10.StringResources
import app.settings.FeatureFlag
import com.saongroup.careerjunction.R
import repository.AppPreferences
import repository.ConfigRepository
import javax.inject.Singleton
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
internal class SCConfigRepositoryImpl(
    private val application: Application,
    private val preferencesRepository: AppPreferences,
    private val apisConfigRepository: ApisConfigRepository,
) : ConfigRepository {

    /**
     * Resources are fetched once, lazily, and shared by every getter below.
     */
    private val resourcesLazy by lazy { application.resources }
    private val resources get() = resourcesLazy

    override fun isLanguagePickerEnabled() = resources.getBoolean(BoolResources.sc_settings_feature_language_picker)

    override fun isCriteriaLocationsEnabled() = resources.getBoolean(BoolResources.sc_settings_criteria_locations_enabled)

    override fun isLocationsFirst() = resources.getBoolean(R.bool.sc_settings_criteria_locations_first)

    override fun isJobLogoShown() = resources.getBoolean(BoolResources.sc_setting_job_search_result_show_logo)

    override fun isEmploymentTypeShown() = resources.getBoolean(BoolResources.sc_setting_listing_additional_info_show_employment_type)

    override fun isSectorShown() = resources.getBoolean(BoolResources.sc_setting_listing_additional_info_show_sector)

    override fun isSearchRadiusVisible() = resources.getBoolean(BoolResources.sc_setting_search_criteria_radius_visible)

    /**
     * The result is false when the flag is off, or when it is on and the stored country equals an
     * excluded entry. Otherwise it is true. For example, with excluded entries ["A", "B"] and
     * stored country "B", the result is false.
     */
    override fun isSmartLockEnabled(): Boolean {

        val isSmartLockEnabled = resources.getBoolean(BoolResources.sc_settings_feature_smart_lock)

        return if (isSmartLockEnabled) {
            val excludedPhoneNumberPrefixes = resources.getStringArray(ArrayResources.sc_settings_smart_lock_excluded_countries)

            if (excludedPhoneNumberPrefixes.isNotEmpty()) {
                // Despite its name, this holds the value of getCountry(), which is compared by
                // exact string equality with each array entry.
                val phoneNumber = preferencesRepository.getCountry()

                // The return inside forEach leaves isSmartLockEnabled itself, so the first match
                // ends the call with false.
                excludedPhoneNumberPrefixes
                    .filter { phoneNumber == it }
                    .forEach { return false }

                isSmartLockEnabled

            } else {
                isSmartLockEnabled
            }

        } else {
            isSmartLockEnabled
        }
    }

    override fun isSearchResultsSortingEnabled() = resources.getBoolean(BoolResources.sc_settings_feature_search_results_sorting_enabled)

    override fun isAppIndexingEnabled(): Boolean = resources.getBoolean(BoolResources.sc_settings_feature_app_indexing)

    override fun isDeferredDeepLinkingEnabled(): Boolean = resources.getBoolean(BoolResources.sc_settings_feature_deferred_deep_linking_generation_enabled)

    override fun isDeepLinkingEnabled(): Boolean = resources.getBoolean(BoolResources.sc_deep_linking_enabled)

    override fun getGooglePlacesApiKey() = resources.getString(StringResources.sc_settings_google_places_api_key)

    override fun getZenteToApiKey(): String = resources.getString(StringResources.sc_salary_planner_prediction_api_key)

    override fun isOfferTitlesForPushEnabled() = resources.getBoolean(BoolResources.sc_settings_feature_show_offer_titles_for_multiple_offer_push_notifications)

    override fun isUserStatusTracked() = resources.getBoolean(BoolResources.sc_settings_feature_track_user_status)

    /**
     * isExtensionSupported lowercases extensions before checking this array, so only lowercase
     * entries can match.
     */
    override fun getSupportedFileExtensions() = resources.getStringArray(ArrayResources.sc_settings_supported_file_extensions)

    /**
     * Both size limits are in megabytes; the attachment repository multiplies them by 1,048,576 to
     * compare against bytes.
     */
    override fun getMaxFileSizeInMegabytes() = resources.getInteger(IntegerResources.sc_settings_supported_file_size_in_megabytes)

    override fun getMaxTotalFilesSizeInMegabytes() = resources.getInteger(IntegerResources.sc_settings_supported_total_files_size_in_megabytes)

    /**
     * compileFlag is converted with toInt() and used directly as a bool resource id. A flag
     * without one throws IllegalArgumentException naming the feature.
     */
    override fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean {
        val id = featureConfig.compileFlag?.toInt()

        return if (id != null) resources.getBoolean(id)
        else throw IllegalArgumentException("No compileFlag provided for feature ${featureConfig.name}")
    }

    override fun isRecentSearchNotificationsEnabled() = resources.getBoolean(BoolResources.sc_settings_feature_recent_search_notifications)

    override fun isExpiringOfferNotificationsEnabled() = resources.getBoolean(BoolResources.sc_settings_feature_expiring_offer_notifications)

    /**
     * The caller supplies a raw bool resource id; an id that does not exist makes getBoolean throw
     * Resources.NotFoundException.
     */
    override fun isSettingEnabled(settingsCriteriaId: Int): Boolean = resources.getBoolean(settingsCriteriaId)

    override fun getMaxAlerts() = resources.getInteger(IntegerResources.sc_settings_limit_max_alerts)

    override fun getRoomDatabaseName(): String = resources.getString(StringResources.sc_settings_room_database_name)

    override fun getDatabaseName() = resources.getString(StringResources.sc_settings_database_name)

    override fun getDefaultSearchRadius() = resources.getInteger(IntegerResources.sc_setting_search_criteria_default_radius)

    /**
     * An empty configured array is replaced by a one-element array holding
     * getDefaultSearchRadius(), so callers never receive an empty list.
     */
    override fun getSearchCriteriaRadiusValues() = resources.getIntArray(ArrayResources.sc_setting_search_criteria_radius_values)
        .takeIf { it.isNotEmpty() }
        ?: intArrayOf(getDefaultSearchRadius())

    override fun getReportSuiteId() = resources.getString(StringResources.sc_settings_url_report_suite_id)

    override fun isFacetedSearchEnabled() = resources.getBoolean(BoolResources.sc_settings_feature_faceted_search)

    override fun isViewportForWebViewsEnabled() = resources.getBoolean(BoolResources.sc_settings_feature_force_viewport_on_webviews)

    override fun isAutoSuggestWhereEnabled() = resources.getBoolean(BoolResources.sc_settings_feature_auto_suggest_where)

    override fun getAutoSuggestWhatInputTypes(): Array<String> = resources.getStringArray(ArrayResources.sc_settings_auto_suggest_what_supported_input_types)

    override fun getAutoSuggestCompanyInputTypes(): Array<String> = resources.getStringArray(ArrayResources.sc_settings_auto_suggest_company_supported_input_types)

    override fun getAutoSuggestSkillsInputTypes(): Array<String> = resources.getStringArray(ArrayResources.sc_settings_auto_suggest_skills_supported_input_types)

    /**
     * This is the only getter that reads neither resources nor preferences; the key comes from
     * ApisConfigRepository.
     */
    override fun getApiKey(): String = apisConfigRepository.facadeApiKey

    override fun isAppRatingEnabled() = resources.getBoolean(BoolResources.sc_settings_feature_app_rating_enabled)

    override fun isAboutUsShown() = resources.getBoolean(BoolResources.sc_settings_options_screen_show_about_us)

    override fun isPrivacyStatementShown() = resources.getBoolean(BoolResources.sc_settings_options_screen_show_privacy_statement)

    override fun isTermsShown() = resources.getBoolean(BoolResources.sc_settings_options_screen_show_terms)

    override fun isAnalyticsOptOutEnabled() = resources.getBoolean(BoolResources.sc_settings_feature_opt_out_from_analytics)

    override fun getIosMarketplaceUrl() = resources.getString(StringResources.sc_settings_content_ios_marketplace_url)
}
