/*
 * Turns an incoming deep link URI into a DeepLinkTarget for the splash flow. The parser first
 * classifies the link by source. With multiple countries, every non-auth link becomes a country
 * target; otherwise the source picks a one-click-apply, listing, no-link or unknown result. Every
 * resolving branch runs application initialization first and reads the URI only after it
 * completes. It then maps the source to a listing-screen entry point, and custom-scheme links are
 * split further by the deferred-link, parser and app-index checks. Apply entry points also switch
 * on the feedback-for-apply-campaign preference as a side effect.
 */
package com.stepstone.feature.splash.domain.interactor

import android.net.Uri
import app.contracts.ApplicationInitializer
import app.contracts.DeepLinkParser
import app.model.DeepLinkTarget
import app.model.locale.ApplicationSource
import app.transform.SingleUseCase
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.deeplink.SCDeferredDeepLinkUtil
import com.stepstone.base.util.rx.SCRxFactory
import logging.Logger
import io.reactivex.Single
import repository.AppPreferences
import toothpick.InjectConstructor
import executor.PostExecutionThread
import executor.ThreadExecutor

@InjectConstructor
class SCJobDeepLinkActionResolverUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val deferredDeepLinkUtil: SCDeferredDeepLinkUtil,
    private val deepLinkingService: DeepLinkParser,
    private val applicationInitializerService: ApplicationInitializer,
    private val appIndexUtil: SCAppIndexUtil,
    private val localeUtil: SCLocaleUtil,
    private val preferencesRepository: AppPreferences
) : SingleUseCase<DeepLinkTarget, SCJobDeepLinkActionResolverUseCase.Params>(
    threadExecutor,
    postExecutionThread,
    rxFactory
) {

    override fun buildUseCaseSingle(params: Params?): Single<DeepLinkTarget> {
        // Null params give an error Single instead of a thrown exception.
        if (params == null) {
            return Single.error(IllegalArgumentException("Expected a non-null Uri"))
        }

        val deepLinkSource = deepLinkingService.getDeepLinkSource(params.deepLinkUri)

        Logger.d("Resolved deep link source: $deepLinkSource")

        // with multiple countries, anything but an auth link is resolved after app initialization
        if (localeUtil.hasMultipleCountries() && !deepLinkingService.isAuthLink(params.deepLinkUri)) {
            // This path skips the per-source branches below, so no apply-campaign preference is
            // written here, even for apply sources.
            return resolveAfterInitialization(params, deepLinkSource)
        }

        // The when is an exhaustive expression over ApplicationSource with no else branch, so a
        // new enum value will not compile until it is routed both here and in mapDeepLinkSource.
        return when (deepLinkSource) {
            ApplicationSource.FROM_ONE_CLICK_APPLY -> resolveOneClickApply(params, deepLinkSource)

            ApplicationSource.FROM_SCHEMA,
            ApplicationSource.FROM_CLC_SHARED_LISTING,
            ApplicationSource.FROM_CLC_EXPIRING_LISTING,
            ApplicationSource.FROM_CLC_UNKNOWN,
            ApplicationSource.FROM_JOB_AGENT,
            ApplicationSource.FROM_APPLY_CONFIRMATION,
            ApplicationSource.FROM_WEB_PAGE,
            ApplicationSource.FROM_COMPLETE_APPLICATION_EMAIL,
            ApplicationSource.FROM_IJM_HERE_BUTTON,
            ApplicationSource.FROM_INSTANT_JOB_MATCH -> resolveDeepLinkSource(params, deepLinkSource)

            // EXCLUDED and UNSUPPORTED return at once without initializing the application.
            ApplicationSource.EXCLUDED -> Single.just(DeepLinkTarget.NoDeepLink())
            ApplicationSource.UNSUPPORTED -> Single.just(DeepLinkTarget.UnknownDeepLink())
        }
    }

    /**
     * EXCLUDED and UNSUPPORTED sources can also reach this path, because the country check runs
     * before the source switch. In that case the entry point inside CountryDeepLink is null.
     */
    private fun resolveAfterInitialization(params: Params, deepLinkSource: ApplicationSource): Single<DeepLinkTarget> =
        applicationInitializerService.initializeApplication()
            .toSingle {
                val pageName = deepLinkingService.getPageName(params.deepLinkUri)
                val entryPoint = mapDeepLinkSource(params, deepLinkSource)
                DeepLinkTarget.CountryDeepLink(entryPoint, pageName)
            }

    /**
     * Serves every listing-type source. The tracked link pulled from the URI becomes the listing
     * server id of the ListingDeepLink.
     */
    private fun resolveDeepLinkSource(params: Params, deepLinkSource: ApplicationSource): Single<DeepLinkTarget> =
        applicationInitializerService.initializeApplication()
            .toSingle {
                val listingServerId = deepLinkingService.getTrackedLink(params.deepLinkUri, deepLinkSource)
                val entryPoint = mapDeepLinkSource(params, deepLinkSource)
                // Apply entry points switch on the apply feedback campaign
                if (entryPoint.isApplyEntryPoint()) {
                    preferencesRepository.setFeedbackForApplyCampaign(true)
                }
                DeepLinkTarget.ListingDeepLink(listingServerId, entryPoint)
            }

    /**
     * Pulls three values from the URI: the company id as the tracking code, the tracked link as
     * the listing server id and the query value as the user id.
     */
    private fun resolveOneClickApply(params: Params, deepLinkSource: ApplicationSource): Single<DeepLinkTarget> =
        applicationInitializerService.initializeApplication()
            .toSingle {
                val trackingCode = deepLinkingService.getCompanyId(params.deepLinkUri)
                val listingServerId = deepLinkingService.getTrackedLink(params.deepLinkUri, deepLinkSource)
                val userId = deepLinkingService.getQueryValue(params.deepLinkUri)
                val entryPoint = mapDeepLinkSource(params, deepLinkSource)

                // Apply entry points switch on the apply feedback campaign
                if (entryPoint.isApplyEntryPoint()) {
                    preferencesRepository.setFeedbackForApplyCampaign(true)
                }

                DeepLinkTarget.TrackedDeepLink(trackingCode, listingServerId, userId, entryPoint)
            }

    /**
     * Returns null only for EXCLUDED and UNSUPPORTED. Every other source maps to a fixed entry
     * point, except FROM_SCHEMA, which needs further checks of the URI.
     */
    private fun mapDeepLinkSource(params: Params, deepLinkSource: ApplicationSource): SCListingScreenEntryPoint.DeepLink? =
        when (deepLinkSource) {
            ApplicationSource.FROM_ONE_CLICK_APPLY -> SCListingScreenEntryPoint.DeepLink.Apply.OneClickApply
            ApplicationSource.FROM_SCHEMA -> resolveSchemeDeepLink(params)
            ApplicationSource.FROM_CLC_SHARED_LISTING -> SCListingScreenEntryPoint.DeepLink.SharedListingClcLink
            ApplicationSource.FROM_CLC_EXPIRING_LISTING -> SCListingScreenEntryPoint.DeepLink.ExpiringListingClcLink
            ApplicationSource.FROM_CLC_UNKNOWN -> SCListingScreenEntryPoint.DeepLink.UnknownClcLink
            ApplicationSource.FROM_JOB_AGENT -> SCListingScreenEntryPoint.DeepLink.JobAgentLink
            ApplicationSource.FROM_APPLY_CONFIRMATION -> SCListingScreenEntryPoint.DeepLink.ApplyConfirmation
            ApplicationSource.FROM_WEB_PAGE -> SCListingScreenEntryPoint.DeepLink.GenericWebLink
            ApplicationSource.FROM_COMPLETE_APPLICATION_EMAIL -> SCListingScreenEntryPoint.DeepLink.Apply.CompleteApplication
            ApplicationSource.FROM_IJM_HERE_BUTTON -> SCListingScreenEntryPoint.DeepLink.IjmHereButtonLink
            ApplicationSource.FROM_INSTANT_JOB_MATCH -> SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch
            ApplicationSource.EXCLUDED, ApplicationSource.UNSUPPORTED -> null
        }

    /**
     * The checks run in order and the first match wins. For example, a link that is both an app
     * share link and a sponsored link is classed as shared from the app. The referrer is looked at
     * only when no URI check matches, and CustomSchemeLinkDefault applies when nothing matches at
     * all.
     */
    private fun resolveSchemeDeepLink(params: Params): SCListingScreenEntryPoint.DeepLink =
        with(params.deepLinkUri) {
            when {
                deferredDeepLinkUtil.isAppShareLink(this) ->
                    SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkSharedFromTheApp
                deferredDeepLinkUtil.isAppSendLink(this) ->
                    SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkSentFromTheApp
                deferredDeepLinkUtil.isAppSendToSelfLink(this) ->
                    SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkSentToSelfFromTheApp
                deepLinkingService.isSponsoredLink(this) ->
                    SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkWithSmartBanner
                deepLinkingService.isSupportedLink(this) ->
                    SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkWithSmartBannerB
                deepLinkingService.isAppLink(this) ->
                    SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkWithSmartBannerC
                deepLinkingService.isListingLink(this) ->
                    SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkSentFromIJMNotification
                deepLinkingService.isHomeLink(this) ->
                    SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkWithCampaignId
                appIndexUtil.isGoogleSearchReferrer(params.referrerUri) ->
                    SCListingScreenEntryPoint.DeepLink.AppIndexing
                else -> SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkDefault
            }
        }

    /**
     * Holds the link to resolve and an optional referrer. The referrer matters only for
     * FROM_SCHEMA links, where it can select the app-indexing entry point.
     */
    data class Params(
        val deepLinkUri: Uri,
        val referrerUri: Uri?
    )
}

/**
 * Declared on the nullable type so mapDeepLinkSource's result can be passed directly. Null fails
 * the is check and gives false, so no preference is set.
 */
private fun SCListingScreenEntryPoint.DeepLink?.isApplyEntryPoint() = this is SCListingScreenEntryPoint.DeepLink.Apply
