/*
 * Backs the app's preference interface with a shared-preferences store, mapping each typed getter
 * and setter onto a fixed string key and its fallback. Some methods call
 * SCSharedPreferencesRepository directly and others go through this class's helpers such as
 * setFlag, putString, getStringOrDefault and getBooleanOrDefault. Both paths reach the same store,
 * so they read and write the same entries. Most reads pass an explicit default, so an unset key
 * yields that value. Feature flags are stored under the runtime flag's own name. The two
 * feature-flag methods are the only ones here that throw, when a FeatureFlag has no runtime flag.
 */
package com.stepstone.base.data.repository

import android.app.Application
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import javax.inject.Inject
import javax.inject.Singleton
import repository.AppPreferences
import repository.LoginType
import app.resources10.StringResources
import app.settings.FeatureFlag

@Singleton
class SCPreferencesRepositoryImpl @Inject constructor(
    private val application: Application,
    private val sharedPreferencesRepository: SCSharedPreferencesRepository,
) : AppPreferences {

    // A non-positive timestamp clears the stored value
    override fun setLastTokenRefreshTimestamp(timestamp: Long) {
        // Zero or negative means "no refresh yet", so the key is removed instead of stored;
        // getLastTokenRefreshTimestamp then reads 0L again.
        if (timestamp <= 0) {
            sharedPreferencesRepository.remove("lastTokenRefreshTimestamp")
        } else {
            sharedPreferencesRepository.putLong("lastTokenRefreshTimestamp", timestamp)
        }
    }

    /**
     * Returns the boolean stored under the runtime flag's name, or the flag's declared default
     * when nothing is stored. The let block always yields a non-null Boolean, so the elvis branch
     * runs only when runtimeFlag is null, and then it throws IllegalArgumentException instead of
     * returning false.
     */
    override fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean {
        return featureConfig.runtimeFlag?.let {
            sharedPreferencesRepository.getBooleanOrDefault(it.name, it.default)
        } ?: throwMissingRuntimeFlag(featureConfig)
    }

    /**
     * Writes under the same key that isFeatureEnabled reads, so from then on the stored value
     * overrides the flag's default. When there is no runtime flag, the method throws before
     * anything is written.
     */
    override fun setFeatureEnabled(featureConfig: FeatureFlag, isEnable: Boolean) {
        val runtimeFlag = featureConfig.runtimeFlag ?: throwMissingRuntimeFlag(featureConfig)
        sharedPreferencesRepository.putBoolean(runtimeFlag.name, isEnable)
    }

    /**
     * Private helper for the launch-count pair; putInt writes to the same store that this reads.
     */
    private fun getInt(key: String, defaultValue: Int): Int {
        return sharedPreferencesRepository.getIntOrDefault(key, defaultValue)
    }

    private fun putInt(key: String, data: Int) {
        sharedPreferencesRepository.putInt(key, data)
    }

    /**
     * Declared as returning Nothing, so it can sit on the right of an elvis in both feature-flag
     * methods without a cast. Its message names the feature.
     */
    private fun throwMissingRuntimeFlag(featureConfig: FeatureFlag): Nothing {
        throw IllegalArgumentException("No runtimeFlag provided for feature ${featureConfig.name}")
    }

    /**
     * Pairs with shouldSendFirebaseToken, which reads true while the key is unset.
     */
    override fun setShouldSendFirebaseToken(shouldSend: Boolean) {
        setFlag("shouldSendFirebaseToken", shouldSend)
    }

    /**
     * Uses the store's single-argument overload, so the fallback for an unset key comes from that
     * overload, not from this class.
     */
    override fun getZenteToSurvey(): String {
        return sharedPreferencesRepository.getStringOrDefault("ZenteToSurvey")
    }

    override fun getLastTokenRefreshTimestamp(): Long {
        // A cleared or never-set timestamp reads as 0L.
        return sharedPreferencesRepository.getLongOrDefault("lastTokenRefreshTimestamp", 0L)
    }

    /**
     * Writes to any key. setCountry, setLanguage, setInstallId, setJobAgentAlertsEmail and
     * setFirebaseToken all route through it.
     */
    override fun putString(key: String, value: String) {
        sharedPreferencesRepository.putString(key, value)
    }

    /**
     * Shares its key with setZenteToSurveyInterruptedStep below.
     */
    override fun getZenteToSurveyInterruptedStep(): String {
        return sharedPreferencesRepository.getStringOrDefault("ZenteToSurveyInterruptedStep")
    }

    override fun setZenteToSurveyInterruptedStep(value: String) {
        sharedPreferencesRepository.putString("ZenteToSurveyInterruptedStep", value)
    }

    override fun setFeedbackForAlertDeletedCampaign(enabled: Boolean) {
        sharedPreferencesRepository.putBoolean("FeedbackForAlertDeletedCampaign", enabled)
    }

    /**
     * Many getters here route through this overload with their own fallback, for example
     * getLanguage with "en" and getFirebaseToken with an empty string.
     */
    override fun getStringOrDefault(key: String, defaultValue: String): String {
        return sharedPreferencesRepository.getStringOrDefault(key, defaultValue)
    }

    /**
     * Checks that the key exists rather than its value, so it is true for an entry of any type,
     * including false or an empty string.
     */
    override fun hasKey(key: String): Boolean {
        return sharedPreferencesRepository.contains(key)
    }

    /**
     * Reads true until setFirstLaunch writes the "isFirstStart" key.
     */
    override fun isFirstLaunch(): Boolean {
        return getBooleanOrDefault("isFirstStart", true)
    }

    override fun setCountry(country: String) {
        putString("countryPref", country)
    }

    /**
     * False when no answers are stored. It is also false after setZenteToFormAnswers stores an
     * empty string.
     */
    override fun hasZenteToFormAnswers(): Boolean {
        return sharedPreferencesRepository.getStringOrDefault("ZenteToFormAnswers").isNotEmpty()
    }

    override fun setJobAgentAlertsEmail(email: String) {
        putString("jobAgentAlertsEmailAddress", email)
    }

    /**
     * Reads true until setShouldEnableHintForSpecialApplyButton writes the key.
     */
    override fun shouldEnableHintForSpecialApplyButton(): Boolean {
        return getBooleanOrDefault("shouldEnableHintForSpecialApplyButton", true)
    }

    /**
     * Once a key is removed, its getter falls back to its default again.
     */
    override fun remove(key: String) {
        sharedPreferencesRepository.remove(key)
    }

    /**
     * Generic boolean write that most named flag setters use. Callers can also pass their own
     * keys, for example the profile badge repository's "wasProfileBadgeAlreadyShown".
     */
    override fun setFlag(flagName: String, flagValue: Boolean) {
        sharedPreferencesRepository.putBoolean(flagName, flagValue)
    }

    override fun getInstallId(): String {
        return getStringValue("installId")
    }

    override fun setLanguage(language: String) {
        putString("languagePref", language)
    }

    /**
     * The count lives under "appRatingSessionCount" and reads 0 while unset; setLaunchCount writes
     * the same key.
     */
    override fun getLaunchCount(): Int {
        return getInt("appRatingSessionCount", 0)
    }

    override fun getV5Environment(): String {
        return getStringOrDefault("v5_environment", "")
    }

    /**
     * Read back by areNewProfileSectionsVisible, which reads false while the key is unset.
     */
    override fun setNewProfileSectionsVisible(visible: Boolean) {
        sharedPreferencesRepository.putBoolean("NewProfileSectionsVisible", visible)
    }

    override fun shouldSendFirebaseToken(): Boolean {
        return getBooleanOrDefault("shouldSendFirebaseToken", true)
    }

    override fun setShouldCountryConfirmationMessageAppear(shouldAppear: Boolean) {
        setFlag("shouldCountryConfirmationMessageAppear", shouldAppear)
    }

    override fun setShouldEnableHintForSpecialApplyButton(shouldEnable: Boolean) {
        setFlag("shouldEnableHintForSpecialApplyButton", shouldEnable)
    }

    /**
     * Goes through the public getLong helper and reads 0L while unset;
     * setNextAppRatingRequestTimestamp writes the same key through putLong.
     */
    override fun getNextAppRatingRequestTimestamp(): Long {
        return getLong("nextAppRatingRequestTimestamp", 0L)
    }

    /**
     * The key "trackingMyStepstoneId" differs from the method name. The read uses the
     * single-argument fallback.
     */
    override fun getTrackingUserId(): String {
        return getStringValue("trackingMyStepstoneId")
    }

    override fun setLocationPermissionAsked(asked: Boolean) {
        setFlag("locationPermissionAsked", asked)
    }

    override fun setLaunchCount(launchCount: Int) {
        putInt("appRatingSessionCount", launchCount)
    }

    /**
     * Paired with hasDiscoverTabContent, which reads false while the key is unset.
     */
    override fun setDiscoverTabHasContent(hasContent: Boolean) {
        setFlag("discoverTabHasContent", hasContent)
    }

    override fun setNextAppRatingRequestTimestamp(timestamp: Long) {
        putLong("nextAppRatingRequestTimestamp", timestamp)
    }

    /**
     * Delegates to the store's clearAll. Not part of the interface, so callers need this concrete
     * type.
     */
    fun clearAll() {
        sharedPreferencesRepository.clearAll()
    }

    override fun getUserStatus(): String {
        return sharedPreferencesRepository.getStringOrDefault("userStatus")
    }

    override fun setInstantJobsRecommendationsEnabled(enabled: Boolean) {
        setFlag("instantJobsRecommendations", enabled)
    }

    /**
     * Falls back to "en" until setLanguage writes "languagePref".
     */
    override fun getLanguage(): String {
        return getStringOrDefault("languagePref", "en")
    }

    /**
     * Stores the value as given, with no check for non-positive values, unlike
     * setLastTokenRefreshTimestamp. clearTokenExpirationTime removes it again.
     */
    override fun setTokenExpirationTime(expirationTime: Long) {
        sharedPreferencesRepository.putLong("tokenExpirationTime", expirationTime)
    }

    /**
     * Resolves the fallback from a string resource on every call, so a value stored under
     * "countryPref" takes precedence and otherwise the resource's current value is used.
     */
    override fun getCountry(): String {
        val defaultCountry = application.getString(StringResources.sc_settings_default_country)
        return getStringOrDefault("countryPref", defaultCountry)
    }

    override fun setExpiringSavedJobsNotificationEnabled(enabled: Boolean) {
        setFlag("expiringSavedJobsNotificationEnabled", enabled)
    }

    override fun getZenteToFormAnswers(): String {
        return sharedPreferencesRepository.getStringOrDefault("ZenteToFormAnswers")
    }

    /**
     * Only ever writes true. wasDiscoverTabContentViewed reads false until this is called, and
     * nothing here resets it apart from remove or clearAll.
     */
    override fun markDiscoverTabContentViewed() {
        setFlag("discoverTabContentViewed", true)
    }

    /**
     * Falls back to the name of the MAGIC_LINK session type, so an unset key still gives a valid
     * enum name.
     */
    override fun getMagicLinkSource(): String {
        return getStringOrDefault("magicLinkSource", LoginType.SessionType.MAGIC_LINK.name)
    }

    override fun getLostPasswordPref(): String {
        return getStringOrDefault("lostPasswordPref", "")
    }

    override fun setFirstLaunch(isFirstLaunch: Boolean) {
        setFlag("isFirstStart", isFirstLaunch)
    }

    override fun getBooleanOrDefault(key: String, defaultValue: Boolean): Boolean {
        return sharedPreferencesRepository.getBooleanOrDefault(key, defaultValue)
    }

    override fun setZenteToSurvey(value: String) {
        sharedPreferencesRepository.putString("ZenteToSurvey", value)
    }

    override fun setFeedbackForApplyCampaign(enabled: Boolean) {
        sharedPreferencesRepository.putBoolean("FeedbackForApplyCampaign", enabled)
    }

    override fun setRecentSearchNotificationEnabled(enabled: Boolean) {
        setFlag("recentSearchNotificationEnabled", enabled)
    }

    override fun isInstantJobsRecommendationsEnabled(): Boolean {
        return getBooleanOrDefault("instantJobsRecommendations", true)
    }

    /**
     * Reads the fixed key "hostPref" and uses the caller's value only as the fallback.
     */
    override fun getStringOrDefaultValue(defaultValue: String): String {
        return getStringOrDefault("hostPref", defaultValue)
    }

    override fun setZenteToFormAnswers(value: String) {
        sharedPreferencesRepository.putString("ZenteToFormAnswers", value)
    }

    override fun setFirebaseToken(firebaseToken: String) {
        putString("firebaseToken", firebaseToken)
    }

    override fun getJobAgentAlertsEmail(): String {
        return getStringValue("jobAgentAlertsEmailAddress")
    }

    override fun getRegisterUserPref(): String {
        return getStringOrDefault("registerUserPref", "")
    }

    override fun setInstallId(installId: String) {
        putString("installId", installId)
    }

    override fun wasDiscoverTabContentViewed(): Boolean {
        return getBooleanOrDefault("discoverTabContentViewed", false)
    }

    /**
     * Reads 0L when the time was never set or was removed by clearTokenExpirationTime.
     */
    override fun getTokenExpirationTime(): Long {
        return sharedPreferencesRepository.getLongOrDefault("tokenExpirationTime", 0L)
    }

    /**
     * False while no token is stored, because getFirebaseToken falls back to an empty string.
     * Storing an empty token also gives false.
     */
    override fun hasFirebaseToken(): Boolean {
        return getFirebaseToken().isNotEmpty()
    }

    /**
     * Public helper outside the interface, used by getNextAppRatingRequestTimestamp.
     */
    fun getLong(key: String, defaultValue: Long): Long {
        return sharedPreferencesRepository.getLongOrDefault(key, defaultValue)
    }

    override fun hasDiscoverTabContent(): Boolean {
        return getBooleanOrDefault("discoverTabHasContent", false)
    }

    override fun setUserStatus(status: String) {
        sharedPreferencesRepository.putString("userStatus", status)
    }

    fun putLong(key: String, data: Long) {
        sharedPreferencesRepository.putLong(key, data)
    }

    override fun getMyProfilePref(): String {
        return getStringOrDefault("myProfilePref", "")
    }

    override fun clearTokenExpirationTime() {
        sharedPreferencesRepository.remove("tokenExpirationTime")
    }

    override fun getFirebaseToken(): String {
        return getStringOrDefault("firebaseToken", "")
    }

    override fun isRecentSearchNotificationEnabled(): Boolean {
        return getBooleanOrDefault("recentSearchNotificationEnabled", false)
    }

    /**
     * Single-argument read used by getInstallId, getTrackingUserId and getJobAgentAlertsEmail.
     */
    override fun getStringValue(key: String): String {
        return sharedPreferencesRepository.getStringOrDefault(key)
    }

    override fun isExpiringSavedJobsNotificationEnabled(): Boolean {
        return getBooleanOrDefault("expiringSavedJobsNotificationEnabled", false)
    }

    override fun areNewProfileSectionsVisible(): Boolean {
        return sharedPreferencesRepository.getBooleanOrDefault("NewProfileSectionsVisible", false)
    }
}
