package repository

import app.settings.FeatureFlag

/**
 * Shared key-value store for application-wide settings.
 */
interface AppPreferences {

    // ---- String values ----

    /** Returns the string stored for [key], or null if not set. */
    fun getStringValue(key: String): String

    /** Stores a string value for [key]. */
    fun setStringValue(key: String, value: String?)

    fun putString(key: String, value: String)

    fun setFlag(flagName: String, flagValue: Boolean)

    fun setTokenExpirationTime(expirationTime: Long)

    /**
     * Returns the string stored for [key].
     *
     * @param key Preference key to look up.
     * @param default Fallback value returned when the key is absent.
     */
    fun getStringOrDefault(key: String, default: String): String

    /**
     * Returns the stored string, or [defaultValue] when absent.
     *
     * @param defaultValue Default value returned when the value is absent.
     */
    fun getStringOrDefaultValue(defaultValue: String): String

    // ---- Boolean values ----

    /** Returns the boolean stored for [key], or [default] when absent. */
    fun getBooleanOrDefault(key: String, default: Boolean): Boolean

    /** Stores a boolean value for [key]. */
    fun setBooleanValue(key: String, value: Boolean)

    // ---- Key lookup ----

    /** Returns `true` when a value for [key] is present in the store. */
    fun hasKey(key: String): Boolean

    // ---- Feature flags ----

    /** Returns true when the given feature [featureConfig] is enabled. */
    fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean

    /** Enables or disables the given feature [featureConfig]. */
    fun setFeatureEnabled(featureConfig: FeatureFlag, enabled: Boolean)

    // ---- Session ----

    /** Current launch count. */
    fun getLaunchCount(): Int

    /**
     * Stores the value returned by getLaunchCount.
     */
    fun setLaunchCount(count: Int)

    /** True when the app is launched for the first time. */
    fun isFirstLaunch(): Boolean

    /**
     * Stores the value returned by isFirstLaunch.
     */
    fun setFirstLaunch(flag: Boolean)

    /** Identifier of the current user. */
    fun getUserId(): String

    /**
     * Stores the value returned by getUserId.
     */
    fun setUserId(userId: String)

    /** Display name of the current user. */
    fun getUserName(): String

    /** Full name of the current user. */
    fun getFullName(): String
    /**
     * Stores the value returned by getFullName.
     */
    fun setFullName(fullName: String)

    /** Email address of the current user. */
    fun getEmail(): String

    /** Phone number of the current user. */
    fun getPhone(): String
    /**
     * Stores the value returned by getPhone.
     */
    fun setPhone(phone: String)

    /** City preference. */
    fun getCity(): String

    /** Region preference. */
    fun getRegion(): String
    /**
     * Stores the value returned by getRegion.
     */
    fun setRegion(region: String)

    /** Country preference. */
    fun getCountry(): String
    /**
     * Stores the value returned by getCountry.
     */
    fun setCountry(country: String)

    /** Locale preference. */
    fun getLocale(): String

    /** Dark mode toggle. */
    fun setDarkModeEnabled(enabled: Boolean)
    /**
     * Reads the toggle that setDarkModeEnabled writes.
     */
    fun isDarkModeEnabled(): Boolean

    /** Install time. */
    fun getInstallTime(): Long
    /**
     * Stores the value returned by getInstallTime.
     */
    fun setInstallTime(timestamp: Long)

    /** Last sync time. */
    fun getLastSyncTime(): Long
    /**
     * Stores the value returned by getLastSyncTime.
     */
    fun setLastSyncTime(timestamp: Long)

    /** Current signed-in flag. */
    fun isLoggedIn(): Boolean
    /**
     * Stores the value returned by isLoggedIn.
     */
    fun setLoggedIn(isLoggedIn: Boolean)

    /** Session start timestamp. */
    fun getSessionStart(): Long
    /**
     * Stores the value returned by getSessionStart.
     */
    fun setSessionStart(timestamp: Long)

    /** Current access token. */
    fun getAccessToken(): String

    /**
     * Stores the value returned by getAccessToken.
     */
    fun setAccessToken(token: String)

    /** Current refresh token. */
    fun getRefreshToken(): String

    /**
     * Stores the value returned by getRefreshToken.
     */
    fun setRefreshToken(refreshToken: String)

    /** Clears the stored values. */
    fun clearAll2();

    /**
     * Reads the onboarding flag written by setOnboardingDone.
     */
    fun isOnboardingDone(): Boolean
    fun setOnboardingDone(value: Boolean)

    /** Device identifier. */
    fun getDeviceId(): String
    /**
     * Stores the value returned by getDeviceId.
     */
    fun setDeviceId(deviceId: String)

    /** Last login flow of the user. */
    fun getLastLoginFlow(): String
    /**
     * Stores the value returned by getLastLoginFlow.
     */
    fun setLastLoginFlow(flow: String)

    /**
     * Stores an email read back through getUserEmailValue, a separate pair from getEmail.
     */
    fun setUserEmail(email: String)
    fun getUserEmailValue(): String

    // ---- Per-category toggles ----

    fun isNotificationsEnabled(): Boolean
    fun setNotificationsEnabled(enabled: Boolean)

    /**
     * Each toggle here comes as a getter and setter pair for one category.
     */
    fun isPushEnabled(): Boolean
    fun setPushEnabled(enabled: Boolean)

    fun isTrackingEnabled(): Boolean
    fun setTrackingEnabled(enabled: Boolean)

    fun isAdsEnabled(): Boolean
    fun setAdsEnabled(enabled: Boolean)

    /**
     * This setting has only a setter, with no matching getter.
     */
    fun setPersonalizedAds(enabled: Boolean)

    fun isLocationEnabled(): Boolean
    fun setLocationEnabled(enabled: Boolean)

    fun isCrashReportingEnabled(): Boolean
    fun setCrashReportingEnabled(enabled: Boolean)

    fun isSearchHistoryEnabled(): Boolean
    fun setSearchHistoryEnabled(enabled: Boolean)

    /** Removes the value stored under the key. */
    fun remove(key: String)

    /** The salary planner's stored survey (JSON), its stored answer options and its interrupted step. */
    fun getZenteToSurvey(): String
    fun setZenteToSurvey(value: String)
    fun hasZenteToFormAnswers(): Boolean
    fun getZenteToFormAnswers(): String
    fun setZenteToFormAnswers(value: String)
    fun getZenteToSurveyInterruptedStep(): String
    fun setZenteToSurveyInterruptedStep(value: String)

    /**
     * Returns the currency preference as a string.
     */
    fun getCurrency(): String

    /** Resets the session state. */
    fun resetSession()
}
