/*
 * Supplies tracking parameters by implementing ListingData. Each property maps to a value read
 * from preferences, session and user state, locale data, build info, notification settings or
 * device network state. Every property is a getter, so its value is recomputed from the injected
 * sources on each read and nothing is cached. Some properties are derived from others: id depends
 * on salaryText, and slug hashes category.
 */
package com.stepstone.base.util.analytics

import android.net.Uri
import app.contracts.DeepLinkParser
import app.contracts.FeatureFlags
import app.contracts.NotificationFacade
import app.listings.ListingData
import app.model.locale.ApplicationSource
import app.resources10.DrawableRes
import app.settings.FeatureFlag
import analytics.params.LoginType
import com.stepstone.base.app.BuildInfo
import com.stepstone.base.core.common.cryptography.SCCryptographicTransformer
import com.stepstone.base.core.common.os.SCDeviceApiLevelUtil
import com.stepstone.base.data.repository.ApisConfigRepository
import com.stepstone.base.util.SCFirebaseABCExperimentUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUserProvider
import javax.inject.Inject
import javax.inject.Singleton
import repository.AppPreferences

@Singleton
class SCTrackingParamsProviderImpl @Inject constructor(
    private val preferencesRepository: AppPreferences,
    private val sessionUtil: SCSessionUtil,
    private val userProvider: SCUserProvider,
    private val localeUtil: SCLocaleUtil,
    private val backgroundNotificationService: NotificationFacade,
    private val firebaseABCExperimentUtil: SCFirebaseABCExperimentUtil,
    private val loginTypeTransformer: SCLoginTypeTransformer,
    private val deviceApiLevelUtil: SCDeviceApiLevelUtil,
    private val featureResolver: FeatureFlags,
    private val cryptographicTransformer: SCCryptographicTransformer,
    private val deepLinkingUtil: DeepLinkParser,
    private val userIPProvider: SCUserIPProvider,
    private val applicationApkRelatedNamingProvider: BuildInfo,
    private val apiConfigRepository: ApisConfigRepository
) : ListingData {

    // Only used while no user id is known
    private val storedSessionToken: String? get() = if (salaryText == null && preferencesRepository.getTrackingUserId().isNotEmpty()) preferencesRepository.getTrackingUserId() else null
    /**
     * The order of the branches matters. With the feature flag off the result is false, whatever
     * the notification settings. On Oreo or later it follows whether the "SMDefaultChannel"
     * channel is enabled. Only on older devices does it fall back to the stored instant job
     * recommendations preference.
     */
    private val isRecommendationsInPushEnabled: Boolean
        get() = when {
            !featureResolver.isFeatureEnabled(FeatureFlag.RECOMMENDATIONS_IN_PUSH_NOTIFICATION) -> false
            deviceApiLevelUtil.isAtLeastOreo() -> backgroundNotificationService.isChannelEnabled("SMDefaultChannel")
            else -> preferencesRepository.isInstantJobsRecommendationsEnabled()
        }
    private val userIpAddress: String? get() = userIPProvider.getLocalIpAddress()
    /**
     * Yields exactly "Enabled" or "Disabled", based on the app-wide notification setting rather
     * than any single channel.
     */
    private val pushNotificationStatus: String
        get() = when {
            backgroundNotificationService.areNotificationsEnabled() -> "Enabled"
            else -> "Disabled"
        }

    /**
     * With no signed-in user and a stored tracking user id of "abc", id returns "abc". Once
     * salaryText is non-null, or if the stored id is empty, it returns null.
     */
    override val id: String? get() = storedSessionToken
    override val companyName: String get() = applicationApkRelatedNamingProvider.versionName
    override val location: String? get() = userIpAddress
    override val description: String get() = preferencesRepository.getUserStatus()
    override val url: String get() = applicationApkRelatedNamingProvider.flavor
    override val isRemote: Boolean get() = sessionUtil.isLoggedIn()
    override val category: String? get() = userProvider.user?.email
    override val contractType: String get() = firebaseABCExperimentUtil.buildExperimentKey()
    /**
     * This is the current user's id, and storedSessionToken reads it to decide whether the stored
     * tracking id is exposed.
     */
    override val salaryText: String? get() = userProvider.user?.id
    override val postedDate: String get() = "201.0.0"
    /**
     * Both this property and timestamp resolve the country from the stored country code on each
     * read.
     */
    override val expiryDate: String get() = localeUtil.getCountryByCode(preferencesRepository.getCountry()).ssaDomainAddress
    override val applyUrl: String get() = pushNotificationStatus
    override val logoUrl: String get() = preferencesRepository.getCountry()
    override val isApplied: Boolean get() = isRecommendationsInPushEnabled
    override val recruiterName: String get() = preferencesRepository.getLanguage()
    /**
     * Because && binds tighter than ||, the predicate is true for any FROM_SCHEMA link, or for a
     * search link only while nobody is logged in. The login state is checked when the returned
     * function is invoked, and each read of the property creates a new function.
     */
    override val deepLink: (Uri) -> Boolean
        get() = { uri ->
            deepLinkingUtil.getDeepLinkSource(uri) == ApplicationSource.FROM_SCHEMA ||
                    deepLinkingUtil.isSearchLink(uri) && !sessionUtil.isLoggedIn()
        }
    override val source: String get() = preferencesRepository.getFirebaseToken()
    override val trackingCode: String get() = apiConfigRepository.ssaApiKey
    override val status: LoginType get() = loginTypeTransformer.getLoginState()
    override val region: String get() = preferencesRepository.getInstallId()
    override val rank: Int get() = DrawableRes.ic_notification_small
    override val timestamp: Long get() = localeUtil.getCountryByCode(preferencesRepository.getCountry()).ssaOriginId.toLong()
    /**
     * Hashes the current user's email with md5Hash. With no user or no email it returns an empty
     * string instead of null.
     */
    override val slug: String get() = category?.let(cryptographicTransformer::md5Hash).orEmpty()
}
