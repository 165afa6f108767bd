/*
 * Drives a single-listing screen from opening to teardown. openListing records the entry context
 * and subscribes to saved-state, apply-status and applied-jobs changes, then the fetch started by
 * showError writes each listing into listingState. The observer registered in init sends every
 * listing down either the loaded path or the unavailable path. Fetch completion and fetch failure
 * both fire refreshSignal, which runs screening-question preloading and screen tracking.
 * onLoginCompleted ends the first content load, and disposeUseCases tears everything down;
 * openListing must run before any method that reads listingServerId or the dispatcher list.
 */
package com.stepstone.base.core.singlelisting.presentation.presenter

import android.app.Activity
import base.BasePresenter
import app.listing.callback.ListingFragmentDelegate
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.common.extension.exhaustive
import com.stepstone.base.core.singlelisting.domain.interactor.FetchListingUseCase
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.AlreadyAppliedJobActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.LoggedInBeforeApplyActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.strategy.activityresult.LoggedInToSeeSalaryActivityResultDispatcher
import com.stepstone.base.core.singlelisting.presentation.trace.SCListingContentLoadTrace
import com.stepstone.base.core.singlelisting.presentation.view.displaystategy.ListingActionType
import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase
import com.stepstone.base.domain.interactor.SaveListingUseCase
import com.stepstone.base.domain.interactor.ShouldShowAppRatingPromptUseCase
import com.stepstone.base.domain.interactor.UserEventEmitListingSavedUseCase
import com.stepstone.base.domain.model.mapper.SCListingModelMapper
import com.stepstone.base.presentation.ListingRecommendationsFunctionality
import com.stepstone.base.presentation.apprating.navigator.AppRatingInstructor
import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.questionnaire.domain.interactor.GetScreeningQuestionsUseCase
import com.stepstone.questionnaire.domain.interactor.ScreeningQuestionsPreloadUseCase
import app.contracts.FeatureFlags
import search.tracking2.TrackingEventSource
import app.jobsearch.JobSearchPresenter
import app.jobsearch.JobSearchView
import logging.Logger
import app.model.ApplyType
import app.model.ApplyStatusModel
import app.screening.model.ScreeningQuestionModel
import app.model.OfferModel
import app.model.ListingModel
import app.model.SCListingSavingInfo
import app.model.SCOfferSavingInfo
import app.model.SalaryDetailsModel as SalaryDetailsModelHolder
import app.model.SalaryType
import optional.Optional
import app.util.Outcome
import result.CallResult as OutcomeResult
import repository.AppPreferences
import app.scope2.ScreenScope
import app.data.session.AnalyticsTracker
import app.data.session.ListingActionListener
import app.settings.FeatureFlag
import io.reactivex.observers.DisposableObserver
import toothpick.InjectConstructor
import search.tracking.SCSearchAndListingTrackingInfo

/**
 * Members of ListingRecommendationsFunctionality that are not overridden here go to the injected
 * delegate. changeOfferSavedStatus is overridden but still forwards to that same delegate.
 */
@ScreenScope
@InjectConstructor
class ListingFragmentPresenter(
    private val trace: SCListingContentLoadTrace,
    private val preferencesRepository: AppPreferences,
    private val listingModelMapper: SCListingModelMapper,
    private val singleListingEventTrackingRepository: AnalyticsTracker,
    private val fetchListingUseCase: FetchListingUseCase,
    private val favouriteChangeEventUseCase: SCGetUpdatedSavedJobUseCase,
    private val saveListingUseCase: SaveListingUseCase,
    private val unsaveOfferUseCase: SCUnsaveOfferUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val getAppliedJobsChangedUseCase: CheckIfAppliedJobsChangedUseCase,
    private val getScreeningQuestionsUseCase: GetScreeningQuestionsUseCase,
    private val emitEventSavedUseCase: UserEventEmitListingSavedUseCase,
    private val shouldShowPromptUseCase: ShouldShowAppRatingPromptUseCase,
    private val preloadScreeningQuestionsUseCase: ScreeningQuestionsPreloadUseCase,
    private val featureResolver: FeatureFlags,
    private val pageViewTrackingRepository: ListingActionListener,
    private val appRatingInstructor: AppRatingInstructor,
    private val sessionUtil: SCSessionUtil,
    private val hapticFeedback: HapticFeedback,
    private val listingRecommendationsFunctionalityDelegate: ListingRecommendationsFunctionality,
) : BasePresenter<JobSearchPresenter>(),
    JobSearchView,
    ListingRecommendationsFunctionality by listingRecommendationsFunctionalityDelegate {

    // Stays true only while the caller's flag and the entry point both say search. It is cleared
    // once the save option has been shown, or when the listing turns up as applied.
    private var fromSearchResults = false
    // Set when a fetch fails and consumed by hideLoading, which re-fetches once. While it is set,
    // shouldLoadRecommendations is false, so a load only hides the spinner.
    private var retryPending = false
    private var entryPoint: SCScreenEntryPoint? = null
    // Assigned in openListing. showError and setDisplayStrategy read it, so calling either one
    // earlier throws UninitializedPropertyAccessException.
    private lateinit var listingServerId: String
    private var trackingInfo: SCSearchAndListingTrackingInfo? = null
    // Written by the fetch, by the saved-state subscription and by markAsSaved. Observers come
    // from init, subscribeRecruiterContact and showEmptyState.
    private var listingState = Outcome<ListingModel>()
    private val loggedInState = Outcome<Boolean>()
    // Receives salaryDetails only from fetched listings that carry them. It is read in
    // onLoginCompleted together with the current loggedInState value.
    private val salaryState = Outcome<SalaryDetailsModelHolder>(loggedInState)
    // Carries no data. It is set after every fetch completes or fails, and observers then read
    // listingState themselves.
    private val refreshSignal = Outcome<Unit>()
    // True at construction and again on each openListing call. onLoginCompleted clears it, so only
    // the first content load of an opening takes the full detail path.
    private var isInitialLoad = true
    // Assigned in openListing, so calling updateResultCount before that throws.
    private lateinit var activityResultCodeStrategiesList: List<ListingFragmentDelegate>

    // These observers are registered once per presenter instance. The refreshSignal observer does
    // nothing until a listing with a non-null applyType is present.
    init {
        listingState.observe { onListingLoaded(it) }
        refreshSignal.observe {
            val listing = listingState.value ?: return@observe
            val listingId = listing.serverId
            val applyType = listing.applyType ?: return@observe
            preloadScreeningQuestions(listingId, applyType)
        }
    }

    // If a save option is available, fromSearchResults is cleared, so onStart2 and onStop2 run at
    // most once per opening. For example, on a non-expired, unapplied listing opened from search,
    // the first load calls onStart2 and onStop2; a later update of the same listing calls onRetry.
    private fun updateLoadingState(listing: ListingModel) {
        view()?.let {
            if (isSaveOptionAvailable(listing)) {
                setFromSearchResults(false)
                it.onStart2()
                it.onStop2()
            } else it.onRetry()
        }
    }

    private fun showListing(listing: ListingModel) {
        view()?.onJobClicked(listing)
        updateLoadingState(listing)
    }

    // Runs only when the listing has content; with null content, no loading indicator is shown and
    // onLoginCompleted is not reached from here. The view gets onLoginCompleted as its callback,
    // and that callback stops the trace started elsewhere.
    private fun startContentLoad(listing: ListingModel) {
        listing.content?.let { content ->
            setLoading(true)
            trace.addListingAttributes(listing)
            view()?.onLocationSelected(content) {
                onLoginCompleted()
            }
        }
    }

    private fun completeInitialLoad() {
        isInitialLoad = false
        markAsSaved()
    }

    // Recommendations are fetched on every listing update, whether or not the detail path ran.
    private fun processListingLoad(listing: ListingModel) {
        if (shouldLoadRecommendations()) {
            clearFilters()
            showListingDetails(listing)
            startContentLoad(listing)
        } else {
            setLoading(false)
        }
        fetchRecommendations(listing.serverId, ::onRecommendationsAcquired)
    }

    // Needs both localId and serverId, otherwise nothing happens. The copy is written only when
    // wasSeen is not already true, so repeated calls write at most once for a given listing value.
    private fun markAsSaved() {
        val listing = listingState.value ?: return
        val localId = listing.localId ?: return
        val serverId = listing.serverId ?: return
        view()?.onQueryChanged(localId, serverId)
        if (listing.wasSeen != true) {
            listingState.value = listing.copy(wasSeen = true)
        }
    }

    // Only hides loading and arms a retry; the retry itself happens in hideLoading.
    private fun showNetworkError() {
        setLoading(false)
        retryPending = true
    }

    // Adds onPause2 on top of the network-error handling.
    private fun showGenericError() {
        view()?.onPause2()
        showNetworkError()
    }

    // Does anything only when the SCREENING_QUESTIONS flag is on and the apply type is NATIVE. The
    // preload result is ignored through a no-op observer.
    private fun preloadScreeningQuestions(listingId: String, applyType: ApplyType) {
        if (featureResolver.isFeatureEnabled(FeatureFlag.SCREENING_QUESTIONS) && applyType == ApplyType.NATIVE) {
            preloadScreeningQuestionsUseCase.execute(
                NoOpSingleObserver(),
                ScreeningQuestionsPreloadUseCase.Params(listingId),
            )

            // The filter toggle is true only for a Success with a non-empty list. A Failure sets
            // it to false, while an Rx error leaves the view unchanged.
            getScreeningQuestionsUseCase.execute(object : DisposableObserver<OutcomeResult<List<ScreeningQuestionModel>>>() {
                override fun onNext(t: OutcomeResult<List<ScreeningQuestionModel>>) {
                    when (t) {
                        is OutcomeResult.Success -> view()?.onToggleFilter(t.data.isNotEmpty())
                        is OutcomeResult.Failure -> view()?.onToggleFilter(false)
                    }.exhaustive
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            },
                GetScreeningQuestionsUseCase.Params(listingId),
            )
        }
    }

    // A null entry point forces false. Otherwise true survives only if isFromSearch also holds: a
    // caller passing true with isFromSearch false ends up false.
    private fun updateFromSearchFlag() {
        entryPoint?.let {
            fromSearchResults = fromSearchResults && it.isFromSearch()
        } ?: run {
            fromSearchResults = false
        }
    }

    // Called from every onLoginCompleted. With the flag on, each call adds another observer, and
    // listings without recruiterContact are skipped.
    private fun subscribeRecruiterContact() {
        if (featureResolver.isFeatureEnabled(FeatureFlag.LISTING_RECRUITER_CONTACT)) {
            listingState.observe {
                view()?.onFilterSelected(it.recruiterContact ?: return@observe)
            }
        }
    }

    // Expired listings additionally get onLoadMore after onApplyClicked.
    private fun showListingDetails(listing: ListingModel) {
        view()?.let {
            it.onApplyClicked(listing)

            if (listing.isExpired) {
                it.onLoadMore()
            }
        }
    }

    // A null localId never matches, so listings without one never trigger the salary view update.
    private fun updateIfSameListing(listing: ListingModel) {
        if ((listingState.value?.localId != null) && (listingState.value?.localId == listing.localId)) {
            updateSalaryView(listing)
        }
    }

    // The salary view check runs after both branches, including for unavailable listings.
    private fun onListingLoaded(listing: ListingModel) {
        if (listing.areListingDetailsKnown) {
            showLoadedListing(listing)
        } else {
            showUnavailableListing(listing)
        }

        updateIfSameListing(listing)
    }

    // The retry flag is cleared right after the re-fetch starts, so each failure yields one
    // automatic retry.
    override fun hideLoading() {
        when {
            retryPending -> {
                showError()
                retryPending = false
            }
            else -> {}
        }
    }

    override fun openListing(
        fromSearchResults: Boolean,
        point: SCScreenEntryPoint?,
        listingServerId: String,
        trackingInfo: SCSearchAndListingTrackingInfo?,
    ) {
        // The flag and entry point must be stored before updateFromSearchFlag, which combines
        // them.
        this.fromSearchResults = fromSearchResults
        this.entryPoint = point
        updateFromSearchFlag()

        this.listingServerId = listingServerId
        this.trackingInfo = trackingInfo
        // Resetting this flag lets the next loaded listing go through the full detail and content
        // path again.
        this.isInitialLoad = true

        // Each saved-state change replaces the whole listing in listingState and hides loading;
        // errors are logged and also hide loading.
        favouriteChangeEventUseCase.execute(object : DisposableObserver<ListingModel>() {
            override fun onError(e: Throwable) {
                Logger.logError(e)
                view()?.onRefresh(false)
            }

            override fun onNext(t: ListingModel) {
                listingState.value = t
                view()?.onRefresh(false)
            }

            override fun onComplete() {}
        }, listOf(listingServerId))

        // Both branches re-fetch through showError; when the status is removed, the in-flight
        // fetch is disposed first.
        getUpdatedApplyStatusUseCase.execute(object : DisposableObserver<Optional<ApplyStatusModel>>() {
            override fun onNext(t: Optional<ApplyStatusModel>) {
                when {
                    t.isPresent() -> Logger.log("Apply status changed. Event: ${t.get()}. Refreshing Listing.")
                    else -> {
                        Logger.log("Apply status removed.")
                        fetchListingUseCase.dispose()
                    }
                }
                showError()
            }

            override fun onError(e: Throwable) {}

            override fun onComplete() {}
        }, listingServerId)

        // A match needs the current listing's serverId and an apply state of exactly "FINISHED".
        // The flag is cleared before re-fetching, so the refreshed listing gets onRetry instead of
        // the save option.
        getAppliedJobsChangedUseCase.execute(object: DisposableObserver<List<OfferModel>>() {
            override fun onNext(t: List<OfferModel>) {
                // The opened listing has been applied to in the meantime
                t.firstOrNull {
                    it.id == listingState.value?.serverId && it.applyStatus?.state == "FINISHED" }
                    ?.let {
                        setFromSearchResults(fromSearchResults = false)
                        showError()
                    }
            }

            override fun onError(e: Throwable) {}

            override fun onComplete() {}
        })

        // Order matters: updateResultCount uses the first dispatcher whose handleActivityResult
        // returns true.
        activityResultCodeStrategiesList = listOf(
            AlreadyAppliedJobActivityResultDispatcher(),
            LoggedInToSeeSalaryActivityResultDispatcher(),
            LoggedInBeforeApplyActivityResultDispatcher(),
        )
        // Publishes the current login state into loggedInState.
        refreshResults()
    }

    // Fetches the listing by listingServerId. Every emitted listing replaces listingState, and
    // salaryState is updated only when salary details exist.
    override fun showError() =
        fetchListingUseCase.execute(object : DisposableObserver<ListingModel>() {
            override fun onNext(t: ListingModel) {
                Logger.log("Got listing $t")
                listingState.value = t
                t.salaryDetails?.let { details ->
                    salaryState.value = details
                }
            }

            // refreshSignal fires even on failure, but its observers return early if no listing
            // was ever loaded. Only a Volley NetworkError as the cause takes the network branch.
            override fun onError(e: Throwable) {
                Logger.logException(e)
                refreshSignal.value = Unit

                if (e.cause is com.android.volley.NetworkError) {
                    showNetworkError()
                } else {
                    showGenericError()
                }
            }

            override fun onComplete() {
                refreshSignal.value = Unit
            }
        }, listingServerId)

    // Title, detail or spinner handling, and the loading-state buttons run in this order for every
    // known listing.
    private fun showLoadedListing(listing: ListingModel) {
        showListingTitle(listing)
        processListingLoad(listing)
        showListing(listing)
    }

    // Login state is refreshed for any result. If no dispatcher claims the request and result
    // pair, nothing else happens.
    override fun updateResultCount(requestCode: Int, resultCode: Int) {
        refreshResults()
        activityResultCodeStrategiesList
            .firstOrNull { it.handleActivityResult(requestCode, resultCode) }
            ?.attachPresenter(this, view())
    }

    // Stops the trace and ends the initial load, so later listing updates skip startContentLoad.
    // The salary and recruiter observers are added only when a view is attached, and salary
    // updates reach the view only once loggedInState holds a value.
    fun onLoginCompleted() {
        trace.stop()
        setLoading(false)
        completeInitialLoad()
        view()?.let { view ->
            view.onResume2()
            salaryState.observe { salaryDetails ->
                loggedInState.value?.let { view.onSearchChanged(salaryDetails, it) }
            }

            subscribeRecruiterContact()
        }
    }

    // BasePresenter
    override fun disposeUseCases() {
        // Use cases are disposed and all four state holders cleared before release and the
        // superclass teardown.
        Logger.log("Disposing use cases")
        fetchListingUseCase.dispose()
        saveListingUseCase.dispose()
        unsaveOfferUseCase.dispose()
        favouriteChangeEventUseCase.dispose()
        getUpdatedApplyStatusUseCase.dispose()
        emitEventSavedUseCase.dispose()
        shouldShowPromptUseCase.dispose()
        preloadScreeningQuestionsUseCase.dispose()

        listingState.clear()
        loggedInState.clear()
        salaryState.clear()
        refreshSignal.clear()
        getScreeningQuestionsUseCase.dispose()
        getAppliedJobsChangedUseCase.dispose()
        release()

        super.disposeUseCases()
    }

    // Only RecruiterContact is tracked, keyed by listingServerId; every other section is ignored.
    override fun setDisplayStrategy(section: ListingActionType) =
        when (section) {
            ListingActionType.RecruiterContact -> singleListingEventTrackingRepository.trackScreen(listingServerId)
            else -> {}
        }

    // Events are silently dropped until a listing has been loaded.
    override fun trackEvent(name: String, data: Map<String, String>) {
        val listing = listingState.value
        if (listing != null) {
            singleListingEventTrackingRepository.trackEvent(
                name,
                data,
                listing.serverId,
                listing.jobCountryCode,
                listing.companyId,
                trackingInfo,
                listing.listingPerformance,
                listing.jobCategory,
            )

        }
    }

    private fun showUnavailableListing(listing: ListingModel) {
        view()?.onHideJob(listing)
    }

    private fun clearFilters() {
        view()?.onClearFilters()
    }

    private fun isInitialLoadPending() = isInitialLoad

    fun isFromSearchResults() = fromSearchResults

    fun getListing(): ListingModel? = listingState.value

    private fun showListingTitle(listing: ListingModel) {
        view()?.onSaveJob(listing)
    }

    fun setFromSearchResults(fromSearchResults: Boolean) {
        this.fromSearchResults = fromSearchResults
    }

    // For example, a non-expired, unapplied listing opened from search gives true; the same
    // listing after applying gives false.
    private fun isSaveOptionAvailable(listing: ListingModel) =
        isFromSearchResults() && !listing.isExpired && !listing.isApplied

    // True only on the first load of an opening with no retry pending.
    private fun shouldLoadRecommendations() = isInitialLoadPending() && !retryPending

    private fun openAppRatingPrompt() {
        appRatingInstructor.requestAppRating()
    }

    private fun setLoading(isLoading: Boolean) {
        view()?.onRefresh(isLoading)
    }

    private fun updateSalaryView(listing: ListingModel) {
        view()?.onShareJob(listing)
    }

    private fun onRecommendationsAcquired(recommendations: List<OfferModel>) {
        view()?.onListingsLoaded(recommendations)
    }

    private fun trackPageView(salaryType: SalaryType) {
        pageViewTrackingRepository.onListingOpened(salaryType)
    }

    // Each call adds another observer; listings without a salary type are never tracked as page
    // views.
    override fun showEmptyState() {
        listingState.observe {
            val salaryType = it.salaryDetails?.type ?: return@observe
            trackPageView(salaryType)
        }
    }

    override fun applyFilters(
        shouldTrackSalaryDetails: Boolean,
        isResultOfMakingSearch: Boolean,
        deepLinkUrl: String?,
        searchAndListingTrackingInfo: SCSearchAndListingTrackingInfo?,
        appEntranceSource: String?,
    ) {
        // Both tracking calls run after every fetch that completes or fails, as long as a listing
        // exists. Each call of this method adds one more observer.
        refreshSignal.observe {
            val listing = listingState.value ?: return@observe

            pageViewTrackingRepository.onListingSelected(
                searchAndListingTrackingInfo,
                appEntranceSource,
                listing.dateOriginal,
                listing.datePosted,
                listing.dateExpire,
            )

            singleListingEventTrackingRepository.openScreen(
                entryPoint,
                isResultOfMakingSearch,
                listing,
                deepLinkUrl,
                searchAndListingTrackingInfo,
                shouldTrackSalaryDetails,
            )
        }
    }

    override fun refreshResults() {
        loggedInState.value = sessionUtil.isLoggedIn()
    }

    // Reads the session directly rather than the last value stored in loggedInState.
    override fun isUserLoggedIn(): Boolean = sessionUtil.isLoggedIn()

    override fun changeOfferSavedStatus(
        offer: OfferModel?,
        position: Int,
        trackingInfo: SCSearchAndListingTrackingInfo?,
    ) {
        // Forwarded explicitly even though the class already delegates this interface.
        listingRecommendationsFunctionalityDelegate.changeOfferSavedStatus(offer, position, trackingInfo)
    }

    override fun saveToggleCallback(
        position: String,
        activity: Activity?,
    ) {
        // The action depends on the current saved state: a saved listing is unsaved, any other
        // listing is saved. One tap acts once, on the listing as it is now.
        listingState.value?.let { listing ->
            if (listing.isSaved) {
                // Unsaving goes through the mapped listing item, while saving below passes the
                // listing model itself.
                val offerSavingInfo = SCOfferSavingInfo(
                    offer = listingModelMapper.toListingItem(listing),
                    searchAndListingTrackingInfo = trackingInfo,
                    source = TrackingEventSource.Listing(position),
                )
                unsaveOfferUseCase.execute(params = offerSavingInfo)
            } else {
                saveListingUseCase.execute(
                    params = SCListingSavingInfo(
                        listing = listing,
                        searchAndListingTrackingInfo = trackingInfo,
                        source = TrackingEventSource.Listing(position),
                    )
                )
                // Haptic feedback is played only on save, not on unsave.
                hapticFeedback.playHeavy()

                // The rating prompt is checked only after the saved event has been emitted, and
                // opens only when the check yields true.
                emitEventSavedUseCase.executeWithAction {
                    shouldShowPromptUseCase.executeWithSuccessAction { shouldShowPrompt ->
                        if (shouldShowPrompt) {
                            openAppRatingPrompt()
                        }
                    }
                }
            }
        }
    }
}
