/*
 * Declares the app-wide preference store as typed getter and setter pairs plus generic key-based
 * access. Most settings come as a pair, such as setLaunchCount and getLaunchCount, while
 * putString, getStringOrDefault, getBooleanOrDefault, getStringValue, hasKey and remove take a
 * caller-chosen key. Feature flags are read and written by FeatureFlag, and setFlag writes a flag
 * by plain name.
 */
package repository

import app.settings.FeatureFlag

/**
 * Shared key-value store for application-wide settings; the members are those of its implementation
 * (SCPreferencesRepositoryImpl), each reading or writing one fixed key.
 */
interface AppPreferences {

    fun setLastTokenRefreshTimestamp(timestamp: Long)

    fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean

    fun setFeatureEnabled(featureConfig: FeatureFlag, isEnable: Boolean)

    fun setShouldSendFirebaseToken(shouldSend: Boolean)

    fun getZenteToSurvey(): String

    /**
     * Counterpart of setLastTokenRefreshTimestamp; the interface fixes no time unit.
     */
    fun getLastTokenRefreshTimestamp(): Long

    fun putString(key: String, value: String)

    fun getZenteToSurveyInterruptedStep(): String

    fun setZenteToSurveyInterruptedStep(value: String)

    fun setFeedbackForAlertDeletedCampaign(enabled: Boolean)

    fun getStringOrDefault(key: String, defaultValue: String): String

    fun hasKey(key: String): Boolean

    fun isFirstLaunch(): Boolean

    fun setCountry(country: String)

    fun hasZenteToFormAnswers(): Boolean

    fun setJobAgentAlertsEmail(email: String)

    fun shouldEnableHintForSpecialApplyButton(): Boolean

    fun remove(key: String)

    /**
     * Takes a flag name as a String, unlike setFeatureEnabled, which takes a FeatureFlag.
     */
    fun setFlag(flagName: String, flagValue: Boolean)

    fun getInstallId(): String

    fun setLanguage(language: String)

    /**
     * No increment method exists, so a caller counting launches reads this value and writes the
     * new one with setLaunchCount.
     */
    fun getLaunchCount(): Int

    fun getV5Environment(): String

    fun setNewProfileSectionsVisible(visible: Boolean)

    fun shouldSendFirebaseToken(): Boolean

    fun setShouldCountryConfirmationMessageAppear(shouldAppear: Boolean)

    fun setShouldEnableHintForSpecialApplyButton(shouldEnable: Boolean)

    fun getNextAppRatingRequestTimestamp(): Long

    fun getTrackingUserId(): String

    fun setLocationPermissionAsked(asked: Boolean)

    fun setLaunchCount(launchCount: Int)

    fun setDiscoverTabHasContent(hasContent: Boolean)

    fun setNextAppRatingRequestTimestamp(timestamp: Long)

    fun getUserStatus(): String

    fun setInstantJobsRecommendationsEnabled(enabled: Boolean)

    fun getLanguage(): String

    fun setTokenExpirationTime(expirationTime: Long)

    fun getCountry(): String

    fun setExpiringSavedJobsNotificationEnabled(enabled: Boolean)

    fun getZenteToFormAnswers(): String

    /**
     * Takes no argument, unlike the other setters; wasDiscoverTabContentViewed reads the state it
     * marks.
     */
    fun markDiscoverTabContentViewed()

    fun getMagicLinkSource(): String

    fun getLostPasswordPref(): String

    fun setFirstLaunch(isFirstLaunch: Boolean)

    fun getBooleanOrDefault(key: String, defaultValue: Boolean): Boolean

    fun setZenteToSurvey(value: String)

    fun setFeedbackForApplyCampaign(enabled: Boolean)

    fun setRecentSearchNotificationEnabled(enabled: Boolean)

    fun isInstantJobsRecommendationsEnabled(): Boolean

    /**
     * Takes only a default and no key, unlike getStringOrDefault.
     */
    fun getStringOrDefaultValue(defaultValue: String): String

    fun setZenteToFormAnswers(value: String)

    fun setFirebaseToken(firebaseToken: String)

    fun getJobAgentAlertsEmail(): String

    fun getRegisterUserPref(): String

    fun setInstallId(installId: String)

    fun wasDiscoverTabContentViewed(): Boolean

    fun getTokenExpirationTime(): Long

    fun hasFirebaseToken(): Boolean

    fun hasDiscoverTabContent(): Boolean

    fun setUserStatus(status: String)

    fun getMyProfilePref(): String

    /**
     * Counterpart of setTokenExpirationTime and getTokenExpirationTime.
     */
    fun clearTokenExpirationTime()

    fun getFirebaseToken(): String

    fun isRecentSearchNotificationEnabled(): Boolean

    /**
     * Takes a key but no default, unlike getStringOrDefault.
     */
    fun getStringValue(key: String): String

    fun isExpiringSavedJobsNotificationEnabled(): Boolean

    fun areNewProfileSectionsVisible(): Boolean
}
