/*
 * Synchronous, read-only configuration contract. Every method takes no arguments except
 * isFeatureEnabled, which takes a FeatureFlag, and isSettingEnabled, which takes an Int settings
 * criteria id. Results are Booleans for toggles, Strings for keys, names and ids, Ints for limits,
 * and arrays for lists of extensions, input types and radius values.
 */
package repository

import app.settings.FeatureFlag

interface ConfigRepository {
    fun isLanguagePickerEnabled(): Boolean
    fun isCriteriaLocationsEnabled(): Boolean
    fun isLocationsFirst(): Boolean
    fun isJobLogoShown(): Boolean
    fun isEmploymentTypeShown(): Boolean
    fun isSectorShown(): Boolean
    fun isSearchRadiusVisible(): Boolean
    fun isSmartLockEnabled(): Boolean
    fun isSearchResultsSortingEnabled(): Boolean
    fun isAppIndexingEnabled(): Boolean
    fun isDeferredDeepLinkingEnabled(): Boolean
    fun isDeepLinkingEnabled(): Boolean
    fun getGooglePlacesApiKey(): String
    fun getZenteToApiKey(): String
    fun isOfferTitlesForPushEnabled(): Boolean
    fun isUserStatusTracked(): Boolean
    fun getSupportedFileExtensions(): Array<String>
    /**
     * Limits are given in megabytes, while the size checks in AttachmentRepository take byte
     * counts.
     */
    fun getMaxFileSizeInMegabytes(): Int
    fun getMaxTotalFilesSizeInMegabytes(): Int
    fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean
    fun isRecentSearchNotificationsEnabled(): Boolean
    fun isExpiringOfferNotificationsEnabled(): Boolean
    fun isSettingEnabled(settingsCriteriaId: Int): Boolean
    fun getMaxAlerts(): Int
    /**
     * Two separate names are provided: this one for Room and getDatabaseName for the other
     * database.
     */
    fun getRoomDatabaseName(): String
    fun getDatabaseName(): String
    fun getDefaultSearchRadius(): Int
    /**
     * Holds the list of radius options, kept apart from the single value returned by
     * getDefaultSearchRadius.
     */
    fun getSearchCriteriaRadiusValues(): IntArray
    fun getReportSuiteId(): String
    fun isFacetedSearchEnabled(): Boolean
    fun isViewportForWebViewsEnabled(): Boolean
    fun isAutoSuggestWhereEnabled(): Boolean
    fun getAutoSuggestWhatInputTypes(): Array<String>
    fun getAutoSuggestCompanyInputTypes(): Array<String>
    fun getAutoSuggestSkillsInputTypes(): Array<String>
    fun getApiKey(): String
    fun isAppRatingEnabled(): Boolean
    fun isAboutUsShown(): Boolean
    fun isPrivacyStatementShown(): Boolean
    fun isTermsShown(): Boolean
    fun isAnalyticsOptOutEnabled(): Boolean
    fun getIosMarketplaceUrl(): String
}
