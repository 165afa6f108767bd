/*
 * Holds the state and decisions behind a listing's bottom apply button. initialize must run first:
 * it wraps the listing, tracking info and entry point into apply data and picks an apply-type
 * details subtype from the listing's apply type, which most other methods then read. A click goes
 * either to the login flow or straight to the apply flow through the component and
 * BottomApplyNowNavigator, and may also request listing recommendations. Web applies publish a URL
 * and header map on applyUrlLiveData, either at once or after a token refresh whose success the
 * inner observer turns into auth and ApiKey headers. Button text and enabled state are rebuilt
 * from the listing's apply status.
 */
package com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.data.session.AnalyticsTracker
import app.contracts.FeatureFlags
import app.contracts.RefreshTokenResult
import app.model.ApplyStatusModel
import app.model.ApplyType
import app.model.ListingModel
import app.model.SimilarListingsRequest
import app.resources4.DimenIds
import app.resources10.StringResources as StringIds
import app.settings.FeatureFlag
import com.stepstone.base.common.entrypoint.SCApplyData
import com.stepstone.base.common.entrypoint.SCApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCAtsiApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCNativeApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCUnsupportedApplyTypeDetails
import com.stepstone.base.common.entrypoint.SCWebApplyTypeDetails
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.core.common.extension.putIfNotNull
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.BottomApplyNowComponent
import com.stepstone.base.core.singlelisting.presentation.view.widget.applynow.navigator.BottomApplyNowNavigator
import com.stepstone.base.domain.interactor.SCFetchAndStoreListingRecommendationsUseCase
import com.stepstone.base.domain.interactor.SCRefreshOAuthTokensUseCase
import com.stepstone.base.domain.provider.SCTrustedDomainsProvider
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.base.util.SCAuthHeaderProvider
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.rx.NoOpSubscriber
import presentation.ListingScreen
import repository.ApplyNowConfigProvider
import repository.ConfigRepository
import repository.EventTrackingRepository
import search.tracking.SCSearchAndListingTrackingInfo
import toothpick.InjectConstructor
import ui.ApplyButtonProperties

@InjectConstructor
class ApplyNowComponentViewModel(
        private val eventTrackingRepository: EventTrackingRepository,
        private val singleListingEventTrackingRepository: AnalyticsTracker,
        private val listingRecommendationsUseCase: SCFetchAndStoreListingRecommendationsUseCase,
        private val refreshTokensUseCase: SCRefreshOAuthTokensUseCase,
        private val sessionUtil: SCSessionUtil,
        private val applyButtonConfig: ApplyButtonConfig,
        private val resourcesRepository: SCResourcesRepository,
        private val authHeaderProvider: SCAuthHeaderProvider,
        private val bottomApplyNowNavigator: BottomApplyNowNavigator,
        private val uriUtil: SCUriUtil,
        private val trustedDomainsProvider: SCTrustedDomainsProvider,
        private val deviceConfigurationRepository: ApplyNowConfigProvider,
        private val featureResolver: FeatureFlags,
        private val configRepository: ConfigRepository) : ViewModel() {

    /**
     * Set by initialize with the screen hosting the component.
     */
    lateinit var listingContainer: ListingScreen

    /**
     * Set once in initialize; isApplyDataValid reads its listing's isApplied flag.
     */
    private lateinit var applyData: SCApplyData

    lateinit var applyTypeDetails: SCApplyTypeDetails

    /**
     * Types in this list get the configured button text and may show an apply result; any other
     * non-null type falls back to the apply-via-email text.
     */
    private val supportedApplyTypes: List<ApplyType> = listOf(ApplyType.INTERNAL, ApplyType.EXTERNAL, ApplyType.NATIVE, ApplyType.ATSI_PARTIAL, ApplyType.ATSI)

    /**
     * Carries the web apply URL with the headers to send: an empty map for untrusted hosts, auth
     * and ApiKey entries after a successful token refresh.
     */
    val applyUrlLiveData = MutableLiveData<Pair<String, Map<String, String>>>()

    /**
     * Here the URL is built without the override flag; on a trusted host the observer builds it
     * again with the OVERRIDE_APPLY_URL flag before publishing.
     */
    private fun handleWebApply(details: SCWebApplyTypeDetails) {
        val applyUrl = details.getApplyUrl(false)
        // Trusted hosts get auth headers, so the tokens are refreshed before opening them
        if (uriUtil.getHost(applyUrl) in trustedDomainsProvider.getTrustedDomains()) {
            refreshOAuthTokens()
        } else {
            applyUrlLiveData.value = Pair(applyUrl, mapOf())
        }
    }

    private fun refreshOAuthTokens() {
        // Each call subscribes a new AuthEventObserver, which acts only on a success event.
        refreshTokensUseCase.execute(AuthEventObserver(), "Apply - token refresh")
    }

    private fun reportApplyDetails() {
        applyTypeDetails.trackEvent(eventTrackingRepository)
    }

    private fun fetchRecommendations() {
        val numberOfListingsToFetch = resourcesRepository.getIntegerResource(
                DimenIds.sc_recommendations_job_offers_to_fetch)
        // The count comes from an integer resource; the two trailing request fields are passed as
        // null.
        val useCaseParams = SimilarListingsRequest(applyTypeDetails.listing.serverId, numberOfListingsToFetch, null, null)
        listingRecommendationsUseCase.execute(params = useCaseParams)
    }

    /**
     * The recommendations request is started and not awaited before the component navigates.
     */
    private fun proceedWithApply(shouldFetchListingRecommendations: Boolean,
                                 component: BottomApplyNowComponent,
                                 useTransition: Boolean) {
        if (shouldFetchListingRecommendations) {
            fetchRecommendations()
        }
        component.navigateToApply(bottomApplyNowNavigator, applyTypeDetails, useTransition)
    }

    /**
     * Example: ATSI gives the configured text, a null type gives an empty string, and a non-null
     * type outside supportedApplyTypes gives the apply-via-email text.
     */
    private fun getApplyButtonText(applyType: ApplyType?): String {
        return when (applyType) {
            in supportedApplyTypes -> resourcesRepository.getString(applyButtonConfig.getApplyButtonTextRes())
            null -> ""
            else -> resourcesRepository.getString(StringIds.listing_apply_via_email)
        }
    }

    /**
     * Branch order decides the subtype: ATSI maps to native details just like NATIVE, INTERNAL
     * gets web Internal, any other non-null type, including ones outside supportedApplyTypes,
     * becomes web External, and only a null type is unsupported.
     */
    private fun createApplyTypeDetails(applyData: SCApplyData): SCApplyTypeDetails {
        return when {
            applyData.listing.applyType == ApplyType.NATIVE -> SCNativeApplyTypeDetails(applyData)
            applyData.listing.applyType == ApplyType.ATSI_PARTIAL -> SCAtsiApplyTypeDetails(applyData)
            applyData.listing.applyType == ApplyType.ATSI -> SCNativeApplyTypeDetails(applyData)
            applyData.listing.applyType == ApplyType.INTERNAL ->
                SCWebApplyTypeDetails.Internal(applyData)
            applyData.listing.applyType != null ->
                SCWebApplyTypeDetails.External(applyData)
            else -> SCUnsupportedApplyTypeDetails(applyData)
        }
    }

    /**
     * Example: input true, listing not expired, type EXTERNAL gives true; an expired listing or an
     * unsupported type forces false whatever the input.
     */
    private fun shouldShowApplyResult(isApplicationResultKnown: Boolean): Boolean {
        val listing = applyTypeDetails.listing
        return isApplicationResultKnown &&
                !listing.isExpired &&
                supportedApplyTypes.contains(listing.applyType)
    }

    /**
     * True when the listing is already marked as applied.
     */
    private fun isApplyDataValid() = applyData.listing.isApplied

    /**
     * Apply details are tracked only for a listing not yet marked applied, while the result code
     * reaches showMessage in every case.
     */
    fun onApplyResult(resultCode: Int) {
        if (!isApplyDataValid()) {
            reportApplyDetails()
        }
        singleListingEventTrackingRepository.showMessage(resultCode)
    }

    fun handleApplyClick() {
        // The Internal branch comes first, so internal applies skip the trusted-host check and
        // always refresh tokens; other web types check the host, and non-web types do nothing
        // here.
        when (val details = applyTypeDetails) {
            is SCWebApplyTypeDetails.Internal -> refreshOAuthTokens()
            is SCWebApplyTypeDetails -> handleWebApply(details)
            is SCAtsiApplyTypeDetails, is SCNativeApplyTypeDetails,
            is SCUnsupportedApplyTypeDetails -> Unit
        }
    }

    /**
     * The config derives properties from status, type, text and the details' enabled flag, and
     * their isEnabled is then narrowed by shouldShowApplyResult.
     */
    fun buildApplyButtonState(): ApplyButtonProperties {
        val buttonText = getApplyButtonText(applyTypeDetails.listing.applyType)
        val properties = applyButtonConfig.getApplyButtonPropertiesForType(
                applyTypeDetails.listing.applyStatus,
                applyTypeDetails.listing.applyType,
                buttonText,
                applyTypeDetails.isEnabled)

        return properties.copy(isEnabled = shouldShowApplyResult(properties.isEnabled))
    }

    fun updateApplyStatus(applyStatusModel: ApplyStatusModel?): ApplyButtonProperties {
        // This writes to the listing held by applyTypeDetails, so later calls to
        // buildApplyButtonState see the new status too.
        applyTypeDetails.listing.applyStatus = applyStatusModel
        return buildApplyButtonState()
    }

    /**
     * Both use cases are disposed when the view model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        listingRecommendationsUseCase.dispose()
        refreshTokensUseCase.dispose()
    }

    /**
     * Logged-out users normally go through view.openApplyFlow; with the login-wall flag on, native
     * details proceed directly, but always without the transition.
     */
    fun onApplyButtonClicked(shouldFetchListingRecommendations: Boolean, view: BottomApplyNowComponent, useTransition: Boolean) {
        if (sessionUtil.isLoggedIn()) {
            proceedWithApply(shouldFetchListingRecommendations, view, useTransition)
        } else {
            val shouldMoveLoginWall = applyTypeDetails is SCNativeApplyTypeDetails &&
                    featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MOVE_LOGIN_WALL_FOR_NATIVE_APPLY)
            if (shouldMoveLoginWall) {
                proceedWithApply(shouldFetchListingRecommendations, view, useTransition = false)
            } else {
                view.openApplyFlow(bottomApplyNowNavigator, applyTypeDetails)
            }
        }
    }

    /**
     * Must run before any method that reads applyData or applyTypeDetails, since both are lateinit
     * and reading them earlier throws.
     */
    fun initialize(listing: ListingModel,
                   trackingInfo: SCSearchAndListingTrackingInfo?,
                   entryPoint: SCScreenEntryPoint?,
                   listingContainer: ListingScreen) {
        applyData = SCApplyData(listing, trackingInfo, entryPoint)
        applyTypeDetails = createApplyTypeDetails(applyData)
        this.listingContainer = listingContainer
    }

    /**
     * Example: a special-apply type with isEnabled true on a tablet yields false, and the config
     * then maps that flag to the final result.
     */
    fun isApplyButtonEnabled(isEnabled: Boolean): Boolean {
        val isSpecialApply = applyButtonConfig.shouldShowSpecialApplyButton(applyTypeDetails.listing.applyType)
        val isDisabledForDevice = deviceConfigurationRepository.isTablet
        val isSpecialApplyEnabled = isSpecialApply && isEnabled && !isDisabledForDevice
        return applyButtonConfig.isSpecialApplyEnabled(isSpecialApplyEnabled)
    }

    /**
     * The cast to web details holds because tokens are refreshed only from the web branches of
     * handleApplyClick.
     */
    inner class AuthEventObserver : NoOpSubscriber<RefreshTokenResult>() {

        override fun onNext(authEvent: RefreshTokenResult) {
            when (authEvent) {
                is RefreshTokenResult.RefreshTokenSuccessEvent -> {
                    val applyUrl = (applyTypeDetails as SCWebApplyTypeDetails).getApplyUrl(
                            featureResolver.isFeatureEnabled(FeatureFlag.OVERRIDE_APPLY_URL))
                    // The map holds the auth header under the provider's header name plus an
                    // ApiKey entry, each added through putIfNotNull.
                    applyUrlLiveData.value = Pair(applyUrl, mutableMapOf<String, String>().apply {
                        this.putIfNotNull(
                                authHeaderProvider.headerName,
                                authHeaderProvider.getAuthHeaderValue())
                        this.putIfNotNull("ApiKey", configRepository.getApiKey())
                    })
                }
                else -> Unit
            }
        }
    }
}
