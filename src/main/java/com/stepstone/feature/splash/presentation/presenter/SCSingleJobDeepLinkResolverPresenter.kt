/*
 * Handles an incoming single-job deep link by resolving it asynchronously to a DeepLinkTarget and
 * sending each kind of target to the matching view action. onDeepLinkReceived first emits the
 * link's cid if one is present, then runs the resolver, whose result reaches
 * DeepLinkResultCallback. Listing targets are fetched and persisted, and ListingCallback then
 * opens them. Apply targets go through the one-click apply resolver, and ApplyCallback either
 * opens the job offer or falls back to the listing path. Every view call is null-safe, so results
 * that arrive after the view detaches do nothing. onDestroy disposes the four use cases.
 */
package com.stepstone.feature.splash.presentation.presenter

import android.net.Uri
import app.model.ApplyResult
import app.model.DeepLinkTarget
import app.model.ListingModel
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.domain.interactor.FetchAndPersistListingUseCase
import com.stepstone.base.domain.interactor.SCOneClickApplyResponseResolverUseCase
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler.Companion.getCid
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.feature.splash.domain.interactor.SCJobDeepLinkActionResolverUseCase
import contract.SingleJobDeepLinkResolverPresenterContract
import contract.SingleJobDeepLinkResolverViewContract
import logging.Logger
import mvp.BasePresenter
import repository.EventTrackingRepository
import repository.LoginView
import toothpick.InjectConstructor
import tracking.SplashEventTrackingRepository

@InjectConstructor
class SCSingleJobDeepLinkResolverPresenter(
    private val nonFatalEventTrackingRepository: LoginView,
    private val jobDeepLinkActionResolverUseCase: SCJobDeepLinkActionResolverUseCase,
    private val fetchAndPersistListingUseCase: FetchAndPersistListingUseCase,
    private val oneClickApplyResponseResolverUseCase: SCOneClickApplyResponseResolverUseCase,
    private val emitDeepLinkCidUseCase: UserEventEmitDeepLinkCidUseCase,
    private val eventTrackingRepository: EventTrackingRepository,
    private val splashEventTrackingRepository: SplashEventTrackingRepository,
    private val uriUtil: SCUriUtil,
) : BasePresenter<SingleJobDeepLinkResolverViewContract>(), SingleJobDeepLinkResolverPresenterContract {

    /**
     * Emitting the cid is fire-and-forget, and resolution runs whether or not a cid exists.
     */
    override fun onDeepLinkReceived(data: Uri, referrer: Uri?) {
        val cid = data.getCid()
        if (cid != null) {
            emitDeepLinkCidUseCase.executeWithAction(
                UserEventEmitDeepLinkCidUseCase.Params(cid),
                NoOpAction,
            )
        }
        jobDeepLinkActionResolverUseCase.execute(
            DeepLinkResultCallback(data),
            SCJobDeepLinkActionResolverUseCase.Params(data, referrer),
        )
    }

    /**
     * This empty completion callback lets the cid emission ignore its outcome.
     */
    private object NoOpAction : () -> Unit {
        override fun invoke() {
        }
    }

    /**
     * Only listings opened from the custom-scheme notification entry point send a splash event
     * here. Other entry points are not tracked by this method.
     */
    private fun trackCustomSchemeLink(deepLink: DeepLinkTarget.ListingDeepLink) {
        if (deepLink.entryPoint is SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkSentFromIJMNotification) {
            splashEventTrackingRepository.trackListingSplashEvent(deepLink.listingServerId)
        }
    }

    /**
     * This handles the NoDeepLink result. It is logged and then falls back like an unsupported
     * URL, but without the non-fatal report.
     */
    private fun handleExcludedUrl(uri: Uri) {
        Logger.log("Opened an excluded URL: %s", uri)
        finishWithFallback(uri)
    }

    /**
     * Tracking happens before the fetch, so it is recorded even when the fetch fails. The entry
     * point is handed to ListingCallback so that both outcomes can open a listing screen with it.
     */
    private fun handleListingLink(deepLink: DeepLinkTarget.ListingDeepLink, uri: Uri) {
        trackCustomSchemeLink(deepLink)
        trackDeepLink(uri)
        fetchAndPersistListingUseCase.execute(
            ListingCallback(deepLink.entryPoint),
            deepLink.listingServerId,
        )
    }

    /**
     * The whole URI is passed as a string to the apply resolver. The original target and URI are
     * kept in ApplyCallback for the fallback paths.
     */
    private fun handleApplyLink(action: DeepLinkTarget.TrackedDeepLink, currentUri: Uri) {
        trackDeepLink(currentUri)
        oneClickApplyResponseResolverUseCase.execute(
            ApplyCallback(action, currentUri),
            currentUri.toString(),
        )
    }

    private fun handleUnsupportedUrl(uri: Uri) {
        // Sends a message naming the intercepted URI to the nonFatalEventTrackingRepository
        // collaborator before falling back.
        nonFatalEventTrackingRepository.showPasswordError("Unsupported URL intercepted: $uri")
        finishWithFallback(uri)
    }

    /**
     * This handles CountryDeepLink. An empty country code opens the listing screen with the link's
     * entry point. A non-empty code relaunches the app in that country.
     */
    private fun handleResolveError(deepLink: DeepLinkTarget.CountryDeepLink) {
        if (deepLink.deeplinkCountry.isEmpty()) {
            view?.openListingScreen(deepLink.entryPoint)
        } else {
            view?.relaunchInCountry(deepLink.deeplinkCountry, deepLink.entryPoint)
        }
    }

    /**
     * URIs that uriUtil classes as network URLs are handed to the system first. The screen is
     * closed in every case.
     */
    private fun finishWithFallback(uri: Uri) {
        if (uriUtil.isNetworkUrl(uri)) {
            view?.openUriInSystemApp(uri)
        }
        view?.close()
    }

    /**
     * Each use case this presenter can start is disposed before the base cleanup runs.
     */
    override fun onDestroy() {
        jobDeepLinkActionResolverUseCase.dispose()
        fetchAndPersistListingUseCase.dispose()
        oneClickApplyResponseResolverUseCase.dispose()
        emitDeepLinkCidUseCase.dispose()
        super.onDestroy()
    }

    private fun trackDeepLink(uri: Uri) {
        eventTrackingRepository.trackDeepLink(uri)
    }

    /**
     * Keeps the raw URI because every handler except the country one needs it for tracking or
     * fallback.
     */
    inner class DeepLinkResultCallback(
        private val data: Uri,
    ) : NoOpSingleObserver<DeepLinkTarget>() {
        override fun onSuccess(deepLink: DeepLinkTarget) {
            when (deepLink) {
                is DeepLinkTarget.TrackedDeepLink -> handleApplyLink(deepLink, data)
                is DeepLinkTarget.ListingDeepLink -> handleListingLink(deepLink, data)
                is DeepLinkTarget.NoDeepLink -> {
                    handleExcludedUrl(data)
                }

                is DeepLinkTarget.UnknownDeepLink -> {
                    handleUnsupportedUrl(data)
                }

                is DeepLinkTarget.CountryDeepLink -> handleResolveError(deepLink)
            }.exhaustive
        }
    }

    /**
     * A failed fetch still leads to the listing screen with the same entry point, so the link
     * never ends on an empty screen.
     */
    inner class ListingCallback(
        private val entryPoint: SCListingScreenEntryPoint.DeepLink?,
    ) : NoOpSingleObserver<ListingModel>() {

        override fun onSuccess(listing: ListingModel) {
            view?.openListingWithData(entryPoint, listing)
        }

        override fun onError(throwable: Throwable) {
            view?.openListingScreen(entryPoint)
        }
    }

    inner class ApplyCallback(
        private val action: DeepLinkTarget.TrackedDeepLink,
        private val data: Uri,
    ) : NoOpSingleObserver<ApplyResult>() {

        override fun onSuccess(applyResult: ApplyResult) {
            // SUCCESS opens the job offer using the tracking code, listing id and user id from the
            // apply target. The other two results rebuild a listing target from the same listing
            // id and entry point and run the normal listing path. That path calls trackDeepLink
            // again for this URI, and a splash event is recorded afterwards.
            when (applyResult) {
                ApplyResult.SUCCESS -> view?.openJobOffer(action.trackingCode, action.listingServerId, action.userId)
                ApplyResult.USE_APPLY_FORM, ApplyResult.APPLY_NOT_POSSIBLE -> {
                    handleListingLink(DeepLinkTarget.ListingDeepLink(action.listingServerId, action.entryPoint), data)
                    splashEventTrackingRepository.trackSplashEvent()
                }
            }.exhaustive
        }

        /**
         * When apply resolution fails, no listing is fetched. The listing screen opens directly
         * with the entry point, and a splash event is tracked.
         */
        override fun onError(throwable: Throwable) {
            view?.openListingScreen(action.entryPoint)
            splashEventTrackingRepository.trackSplashEvent()
        }
    }
}
