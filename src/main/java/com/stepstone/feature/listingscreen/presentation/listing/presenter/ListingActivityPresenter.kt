/*
 * Drives the listing screen: initialize records how the screen was opened and picks one of three
 * routes. It shows the listing at once, resolves a deep link that may need a country change, or
 * waits for app initialization when the screen was opened from a notification. Push notification
 * entries also check the alert's validity before the listing fragment is shown. setup and
 * saveState move the offer list between the loader proxy and a Bundle, while bindListing,
 * unbindListing and trackListingView feed app indexing, sharing and analytics for the listing on
 * screen.
 */
package com.stepstone.feature.listingscreen.presentation.listing.presenter

import android.net.Uri
import android.os.Bundle
import com.stepstone.base.common.content.OfferListHolder
import com.stepstone.base.common.content.SCOfferListLoaderProxy
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.initializer.SCApplicationInitializerProxy
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase
import com.stepstone.base.domain.interactor.SCCheckAlertValidityUseCase
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivityContract.Presenter as ListingPresenter
import com.stepstone.feature.listingscreen.presentation.listing.ListingView
import com.stepstone.feature.listingscreen.util.SCListingShareTextsProvider
import app.contracts.DeepLinkParser
import app.contracts.NotificationFacade
import callback.AppInitializationCallback
import javax.inject.Singleton
import logging.Logger
import app.model.ListingModel
import mvp.BasePresenter
import app.notification2.NotificationTransferObject
import repository.AppIndexingRepository
import repository.EventTrackingRepository
import app.scope2.ScreenScope
import search.tracking.SCSearchAndListingTrackingInfo
import startup.InitParams
import toothpick.InjectConstructor
import app.tracking2.ListingTracker

/**
 * Holds the entry state set by initialize; the view is nullable, so each view call is skipped
 * while no view is attached.
 */
@ScreenScope
@Singleton
@InjectConstructor
class ListingActivityPresenter(
    private val backgroundNotificationService: NotificationFacade,
    private val eventTrackingRepository: EventTrackingRepository,
    private val listingScreenEventTrackingRepository: ListingTracker,
    private val offerListLoaderProxy: SCOfferListLoaderProxy,
    private val listingShareTextsProvider: SCListingShareTextsProvider,
    private val appIndexingRepository: AppIndexingRepository,
    private val checkAlertValidityUseCase: SCCheckAlertValidityUseCase,
    private val deepLinkingService: DeepLinkParser,
    private val localeUtil: SCLocaleUtil,
    private val applicationInitializerProxy: SCApplicationInitializerProxy,
    private val markListingAsSeenUseCase: MarkListingAsSeenUseCase
) : BasePresenter<ListingView>(), ListingPresenter {

    /**
     * SinglePushNotification matches by equality, while any ExpiringOfferNotification instance
     * matches by type; a null entry point is never treated as a notification.
     */
    private val isFromNotification: Boolean
        get() = entryPoint == SCListingScreenEntryPoint.SinglePushNotification || entryPoint is SCListingScreenEntryPoint.ExpiringOfferNotification

    private var entryPoint: SCListingScreenEntryPoint? = null
    private var deepLinkUri: Uri? = null
    private var alertId: String? = null

    private var isInitialLoad = true

    private fun showListing() {
        view?.showListingFragment(listingServerId)
        isInitialLoad = false
    }

    private fun openDeepLink() {
        val uri = deepLinkUri
        // Without a URI, loading just ends and no listing fragment is requested.
        if (uri != null) {
            // The page name read from the URI is what the country change dialog receives.
            val country = deepLinkingService.getPageName(uri)
            view?.showChangeCountryDialog(country)
        } else {
            view?.onLoadingFinished()
        }
    }

    // Auth links are shown directly; other deep links may need a country switch first
    private fun handleDeepLinkEntry() {
        // For example, a single-country locale always shows the listing; with several countries, a
        // missing URI or a non-auth URI goes to openDeepLink.
        if (localeUtil.hasMultipleCountries() && deepLinkUri?.takeIf { deepLinkingService.isAuthLink(it) } == null) {
            openDeepLink()
        } else {
            showListing()
        }
    }

    override fun saveState(outState: Bundle) {
        offerListLoaderProxy.apply {
            // The position is set to 0 before saving, so the Bundle carries position 0 rather than
            // the current one.
            setInitialPosition(0)
            saveToBundle(outState)
        }
    }

    override fun initialize(
        entryPoint: SCListingScreenEntryPoint?,
        listingServerId: String,
        deepLinkUri: Uri?,
        alertId: String?
    ) {
        // Fields are stored before routing because showListing reads listingServerId and later
        // callbacks read entryPoint and alertId.
        this.entryPoint = entryPoint
        this.listingServerId = listingServerId
        this.deepLinkUri = deepLinkUri
        this.alertId = alertId

        // The deep link check runs first, so a deep-link entry point is never routed down the
        // notification path.
        when {
            entryPoint?.isDeepLink() == true -> handleDeepLinkEntry()
            isFromNotification -> waitForAppInitialization()
            else -> showListing()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The alert validity use case is disposed after the base cleanup, when the presenter is
        // destroyed.
        checkAlertValidityUseCase.dispose()
    }

    override fun trackListingView(
        currentListing: ListingModel,
        trackingInfo: SCSearchAndListingTrackingInfo?
    ) {
        val title = listingShareTextsProvider.getListingTitle(currentListing)
        val shareMessage = listingShareTextsProvider.getShareMessage(currentListing)
        // Each tracked view also pushes the current share title and message to the view, alongside
        // the analytics event.
        view?.shareListing(title, shareMessage)

        with(currentListing) {
            listingScreenEventTrackingRepository.trackListing(
                serverId,
                jobCountryCode,
                companyId,
                trackingInfo,
                listingPerformance,
                jobCategory
            )
        }
    }

    override fun attachView(mvpView: ListingView) {
        super.attachView(mvpView)
        // Every attach clears all notifications through the notification facade.
        backgroundNotificationService.cancelAllNotifications()
    }

    override fun setup(
        bundle: Bundle?,
        offerListHolderBuilder: OfferListHolder.Builder
    ) {
        // A null bundle means a fresh start with a newly built holder; otherwise the saved list is
        // restored from the bundle.
        if (bundle == null) {
            offerListLoaderProxy.setOfferListHolder(offerListHolderBuilder.build())
        } else {
            offerListLoaderProxy.restoreFromBundle(bundle)
        }
    }

    private fun checkAlertValidity() {
        // Uses the alertId stored by initialize; the result arrives in AlertValidityObserver.
        checkAlertValidityUseCase.execute(AlertValidityObserver(), alertId)
    }

    // Notification entries must wait until the app is fully initialized
    private fun waitForAppInitialization() {
        applicationInitializerProxy.initialize(AppInitializationListener(), InitParams())
    }

    override fun unbindListing(listing: ListingModel) {
        // Ends the indexing that bindListing started for the same server id and title.
        appIndexingRepository.endListingIndexing(listing.serverId, listing.title)
    }

    override val referrer: Any?
        get() = offerListLoaderProxy.criteriaId

    override fun handleDeepLink(notificationTransferObject: NotificationTransferObject) {
        eventTrackingRepository.trackNotification()
    }

    override fun bindListing(listing: ListingModel) {
        appIndexingRepository.startListingIndexing(listing.serverId, listing.title)
    }

    override fun showInfo(criteriaId: String, listingId: Any?) {
        criteriaId?.run {
            markListingAsSeenUseCase.execute(params = MarkListingAsSeenUseCase.Params(criteriaId, listingId))
        }
    }

    inner class AlertValidityObserver : NoOpSingleObserver<Boolean>() {
        /**
         * A valid alert resets the new-offer count and shows the listing. An invalid one only ends
         * loading and logs the message.
         */
        override fun onSuccess(isValid: Boolean) {
            if (isValid) {
                view?.resetNewOffersCount()
                view?.showListingFragment(listingServerId)
            } else {
                view?.onLoadingFinished()
                Logger.logMessage("Something went wrong!  The user clicked a push notification for which no alert existed in the database.")
            }
        }

        /**
         * On failure the loading state is ended so the screen does not stay in progress, and the
         * throwable is logged.
         */
        override fun handleError(throwable: Throwable) {
            view?.onLoadingFinished()
            Logger.logThrowable(throwable)
        }
    }

    inner class AppInitializationListener : AppInitializationCallback {

        override fun onCancelled() = Unit

        /**
         * Only SinglePushNotification runs the alert check; an ExpiringOfferNotification entry
         * shows the listing directly.
         */
        override fun onInitialized() {
            if (entryPoint == SCListingScreenEntryPoint.SinglePushNotification) {
                checkAlertValidity()
            } else {
                showListing()
            }
        }
    }

    /**
     * Set only in initialize; reading it earlier, for example from showListing, throws an
     * UninitializedPropertyAccessException.
     */
    internal lateinit var listingServerId: String
}
