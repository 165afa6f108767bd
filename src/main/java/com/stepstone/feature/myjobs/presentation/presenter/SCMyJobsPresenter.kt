/*
 * Drives a three-tab job list screen (saved, applied and viewed jobs) by subscribing inner
 * observers to domain use cases and pushing their results to the attached view. attachView starts
 * one observer per stream. Each list observer shows its list only while searchFilter names its
 * tab, so switching tabs means setting searchFilter and reloading that tab's source. Login,
 * favourites-sync and apply-status events trigger reloads or synchronization. A login check
 * decides the empty state and the refresh indicator. detachView disposes the use cases before the
 * base class detaches the view, so attach and detach calls must be paired.
 */
package com.stepstone.feature.myjobs.presentation.presenter

import android.annotation.SuppressLint

import search.tracking2.TrackingEventSource
import app.contracts.FeatureFlags
import app.contracts.ItemsSource
import app.contracts.StateSource
import app.model.ApplyStatusModel
import app.model.OfferModel
import app.model.ListingModel
import app.model.SCOfferSavingInfo
import app.settings.FeatureFlag

import com.stepstone.base.domain.interactor.CheckIfAppliedJobsChangedUseCase
import com.stepstone.base.domain.interactor.MarkListingAsSeenUseCase
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase
import com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedApplyStatusUseCase
import com.stepstone.base.domain.interactor.SCGetUpdatedSavedJobUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCSaveOfferUseCase
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase
import com.stepstone.base.domain.interactor.SCUnsaveOfferUseCase
import com.stepstone.base.presentation.PendingApplicationListFunctionality
import com.stepstone.base.util.HapticFeedback
import com.stepstone.base.util.rx.NoOpSingleObserver
import com.stepstone.base.util.rx.NoOpSubscriber
import com.stepstone.feature.myjobs.domain.interactor.SCGetAppliedJobsCountUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsCountUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetSavedJobsUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsCountUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCGetViewedJobsUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCListenForFavouritesSyncEventUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCReloadAppliedJobsUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCReloadSavedJobsUseCase
import com.stepstone.feature.myjobs.domain.interactor.SCReloadViewedJobsUseCase

import logging.Logger
import optional.Optional
import repository.ListingDetailsView
import presentation.searchalert.SearchAlertPresenter
import presentation.searchalert.SearchAlertView
import myjobs.MyJobsTab
import myjobs.MyJobsViewState
import mvp.BasePresenter

import toothpick.InjectConstructor

/**
 * Toothpick builds this through the constructor. Members of PendingApplicationListFunctionality
 * that are not overridden here are forwarded to the injected delegate by Kotlin class delegation.
 */
@InjectConstructor
@SuppressLint("VisibleForTests")
class SCMyJobsPresenter internal constructor(
    private val getSavedJobsUseCase: SCGetSavedJobsUseCase,
    private val getAppliedJobsChangedUseCase: CheckIfAppliedJobsChangedUseCase,
    private val getViewedJobsUseCase: SCGetViewedJobsUseCase,
    private val reloadSavedJobsUseCase: SCReloadSavedJobsUseCase,
    private val reloadAppliedJobsUseCase: SCReloadAppliedJobsUseCase,
    private val reloadViewedJobsUseCase: SCReloadViewedJobsUseCase,
    private val synchronizeSavedJobsUseCase: SCSynchronizeSavedJobsUseCase,
    private val synchronizeAppliedJobsUseCase: SCSynchronizeAppliedJobsUseCase,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val listenForFavouritesSyncEventUseCase: SCListenForFavouritesSyncEventUseCase,
    private val getUpdatedApplyStatusUseCase: SCGetUpdatedApplyStatusUseCase,
    private val checkIfUserIsLoggedInUseCase: SCCheckIfUserIsLoggedInUseCase,
    private val getUpdatedSavedJobUseCase: SCGetUpdatedSavedJobUseCase,
    private val markListingAsSeenUseCase: MarkListingAsSeenUseCase,
    private val featureResolver: FeatureFlags,
    private val getSavedJobsCountUseCase: SCGetSavedJobsCountUseCase,
    private val getAppliedJobsCountUseCase: SCGetAppliedJobsCountUseCase,
    private val getViewedJobsCountUseCase: SCGetViewedJobsCountUseCase,
    private val pageViewTrackingRepository: ListingDetailsView,
    private val checkIfUserHavePendingJobsUseCase: SCCheckIfUserHavePendingJobsUseCase,
    private val saveListingUseCase: SCSaveOfferUseCase,
    private val unsaveListingUseCase: SCUnsaveOfferUseCase,
    private val hapticFeedback: HapticFeedback,
    private val pendingApplicationListFunctionalityDelegate: PendingApplicationListFunctionality
) : BasePresenter<SearchAlertView>(), SearchAlertPresenter, PendingApplicationListFunctionality by pendingApplicationListFunctionalityDelegate {

    // Per-tab view state. List observers index it by tab and pass that entry to the view together
    // with the list.
    override var searchParams: MyJobsViewState = MyJobsViewState()
    // Selected tab, SAVED_JOBS at start. List observers drop emissions for other tabs, and
    // isSyncAllowed and setSourceId read it, so the tab switches set it before reloading.
    override var searchFilter: MyJobsTab = MyJobsTab.SAVED_JOBS
    // Holds the latest login-check observer so refreshResults can dispose an earlier one that has
    // not finished.
    private var pendingJobsObserver: PendingJobsObserver? = null
    // Set by setSourceId and passed to the tracking call of each count observer.
    private var sourceId: String? = null

    // Turns the pending-jobs check result into the view's loading state. The result is ignored
    // when no view is attached.
    inner class PendingApplicationsObserver : NoOpSingleObserver<Boolean>() {
        override fun onSuccess(value: Boolean) {
            view?.setLoading(value)
        }
    }

    // Emissions that arrive while another tab is selected are dropped, not buffered.
    inner class SavedJobsObserver : NoOpSubscriber<List<OfferModel>>() {
        override fun onNext(t: List<OfferModel>) {
            if (searchFilter == MyJobsTab.SAVED_JOBS) {
                view?.showItems(t, searchParams[MyJobsTab.SAVED_JOBS])
            }
        }
    }

    // Each of the three count observers forwards its count, with sourceId, to a different tracking
    // call of pageViewTrackingRepository.
    inner class ViewedJobsCountObserver : NoOpSingleObserver<Long>() {
        override fun onSuccess(value: Long) {
            pageViewTrackingRepository.trackSave(sourceId, value)
        }
    }

    inner class AppliedJobsCountObserver : NoOpSingleObserver<Long>() {
        override fun onSuccess(value: Long) {
            pageViewTrackingRepository.trackView(sourceId, value)
        }
    }

    inner class SavedJobsCountObserver : NoOpSingleObserver<Long>() {
        override fun onSuccess(value: Long) {
            pageViewTrackingRepository.trackApply(sourceId, value)
        }
    }

    // Each updated listing is logged by title and handed to the view; nothing is shown when no
    // view is attached.
    inner class UpdatedJobObserver : NoOpSubscriber<ListingModel>() {
        override fun onNext(it: ListingModel) {
            Logger.d("GetUpdatedJobsObserver -> listing updated '${it.title}'")
            view?.showAlertCreated(it, false)
        }
    }

    // An empty Optional is ignored. A present status reloads all three tabs through finishScreen.
    inner class ApplyStatusObserver : NoOpSubscriber<Optional<ApplyStatusModel>>() {
        override fun onNext(it: Optional<ApplyStatusModel>) {
            if (it.isPresent) {
                Logger.d("Apply status changed. Event: ${it.get()}. Refreshing My Jobs.")
                finishScreen()
            }
        }
    }

    inner class ViewedJobsObserver : NoOpSubscriber<List<OfferModel>>() {
        override fun onNext(jobs: List<OfferModel>) {
            if (searchFilter == MyJobsTab.VIEWED_JOBS) {
                view?.showSearchResults(jobs, searchParams[MyJobsTab.VIEWED_JOBS])
            }
        }
    }

    // Receives the boolean from checkIfUserIsLoggedInUseCase (see refreshResults): true hides the
    // empty state and false shows it. The refresh indicator turns on only when the result is true
    // and isSyncAllowed holds, so true on VIEWED_JOBS still gives false.
    inner class PendingJobsObserver : NoOpSingleObserver<Boolean>() {
        override fun onSuccess(isVisible: Boolean) {
            view?.let {
                with(it) {
                    if (isVisible) {
                        hideEmptyState()
                    } else {
                        showEmptyState()
                    }
                    setRefreshing(isVisible && isSyncAllowed)
                }
            }
        }
    }

    // On an enabled state, starts both synchronizations through hideKeyboard and onSearchCleared.
    // The refresh indicator follows the same rule as in PendingJobsObserver, with t.enabled in
    // place of the login result.
    inner class LoginEventObserver : NoOpSubscriber<StateSource.State>() {
        override fun onNext(t: StateSource.State) {
            view?.let {
                with(it) {
                    if (t.enabled) {
                        // Qualified so that inside with(it) the call goes to the presenter and not
                        // to any member of the view with the same name.
                        this@SCMyJobsPresenter.hideKeyboard()
                        this@SCMyJobsPresenter.onSearchCleared()
                    }
                    setRefreshing(t.enabled && isSyncAllowed)
                }
            }
        }
    }

    // Every favourites-sync item reloads all three tabs, whatever the item holds.
    inner class FavouritesSyncEventObserver : NoOpSubscriber<ItemsSource.Item>() {
        override fun onNext(t: ItemsSource.Item) {
            finishScreen()
        }
    }

    // Each applied-jobs emission also re-runs the pending-jobs check to update the loading state,
    // but only while a view is attached.
    inner class AppliedJobsObserver : NoOpSubscriber<List<OfferModel>>() {
        override fun onNext(appliedJobs: List<OfferModel>) {
            if (view != null) {
                checkIfUserHavePendingJobsUseCase.execute(PendingApplicationsObserver())
            }
            if (searchFilter == MyJobsTab.APPLIED_JOBS) {
                Logger.d("AppliedJobsObserver -> showing applied jobs")
                view?.showAlerts(appliedJobs, searchParams[MyJobsTab.APPLIED_JOBS])
            }
        }
    }

    // Selects the applied tab, reloads it, then re-runs the login check that drives the empty
    // state and the refresh indicator.
    override fun clearSearch() {
        searchFilter = MyJobsTab.APPLIED_JOBS
        reloadAppliedJobsUseCase.execute()
        refreshResults()
    }

    // Same sequence as clearSearch, for the saved tab.
    override fun showProgress() {
        searchFilter = MyJobsTab.SAVED_JOBS
        reloadSavedJobsUseCase.execute()
        refreshResults()
    }

    // Stores sourceId before the count query so that the observer's tracking call carries it. Only
    // the count of the tab selected at call time is queried.
    override fun setSourceId(sourceId: String?) {
        this.sourceId = sourceId
        // Track the job count of the currently selected tab
        val filter = searchFilter
        when (filter) {
            MyJobsTab.SAVED_JOBS -> getSavedJobsCountUseCase.execute(SavedJobsCountObserver())
            MyJobsTab.APPLIED_JOBS -> getAppliedJobsCountUseCase.execute(AppliedJobsCountObserver())
            MyJobsTab.VIEWED_JOBS -> getViewedJobsCountUseCase.execute(ViewedJobsCountObserver())
            else -> Unit
        }
    }

    // Selects the viewed tab and reloads it. Unlike the other two tab switches, it skips the login
    // check and forces the refresh indicator off.
    override fun hideProgress() {
        searchFilter = MyJobsTab.VIEWED_JOBS
        reloadViewedJobsUseCase.execute()
        view?.setRefreshing(false)
    }

    // Stops the use-case subscriptions before the view is detached. The super call names
    // BasePresenter to pick its implementation among the supertypes.
    override fun detachView() {
        listenForLoginEventUseCase.dispose()
        getSavedJobsUseCase.dispose()
        getViewedJobsUseCase.dispose()
        getAppliedJobsChangedUseCase.dispose()
        reloadSavedJobsUseCase.dispose()
        reloadViewedJobsUseCase.dispose()
        reloadAppliedJobsUseCase.dispose()
        synchronizeSavedJobsUseCase.dispose()
        synchronizeAppliedJobsUseCase.dispose()
        listenForFavouritesSyncEventUseCase.dispose()
        getUpdatedApplyStatusUseCase.dispose()
        checkIfUserIsLoggedInUseCase.dispose()
        getUpdatedSavedJobUseCase.dispose()
        markListingAsSeenUseCase.dispose()
        getSavedJobsCountUseCase.dispose()
        getAppliedJobsCountUseCase.dispose()
        checkIfUserHavePendingJobsUseCase.dispose()
        saveListingUseCase.dispose()
        unsaveListingUseCase.dispose()
        super<BasePresenter>.detachView()
    }

    // Reloads all three lists whatever tab is selected; the list observers decide what reaches the
    // view.
    override fun finishScreen() {
        Logger.d("queryMyJobs")
        reloadSavedJobsUseCase.execute()
        reloadAppliedJobsUseCase.execute()
        reloadViewedJobsUseCase.execute()
    }

    // The view is attached first, so observers that emit straight away find it. Then every stream
    // gets a fresh observer, and one pending-jobs check sets the initial loading state.
    override fun attachView(mvpView: SearchAlertView) {
        super<BasePresenter>.attachView(mvpView)
        getSavedJobsUseCase.execute(SavedJobsObserver())
        getAppliedJobsChangedUseCase.execute(AppliedJobsObserver())
        getViewedJobsUseCase.execute(ViewedJobsObserver())
        listenForLoginEventUseCase.execute(LoginEventObserver())
        listenForFavouritesSyncEventUseCase.execute(FavouritesSyncEventObserver())
        getUpdatedApplyStatusUseCase.execute(ApplyStatusObserver())
        getUpdatedSavedJobUseCase.execute(UpdatedJobObserver())
        checkIfUserHavePendingJobsUseCase.execute(PendingApplicationsObserver())
    }

    // Toggles the saved state of job: a saved job is unsaved, and any other job is saved after a
    // heavy haptic pulse. A null job does nothing.
    override fun showLocation(job: OfferModel?) {
        job?.let {
            val jobOfferWithEvent = SCOfferSavingInfo(job, null, TrackingEventSource.None)
            if (job.isSaved) {
                unsaveListingUseCase.execute(params = jobOfferWithEvent)
            } else {
                hapticFeedback.playHeavy()
                saveListingUseCase.execute(params = jobOfferWithEvent)
            }
        }
    }

    // Disposes any earlier observer first, so only the newest login check updates the view. The !!
    // holds because the field was assigned on the line before.
    override fun refreshResults() {
        pendingJobsObserver?.dispose()
        pendingJobsObserver = PendingJobsObserver()
        checkIfUserIsLoggedInUseCase.execute(pendingJobsObserver!!)
    }

    // Only starts saved-jobs synchronization; LoginEventObserver calls it when login is enabled.
    override fun hideKeyboard() {
        synchronizeSavedJobsUseCase.execute()
    }

    // Only starts applied-jobs synchronization; LoginEventObserver calls it right after
    // hideKeyboard.
    override fun onSearchCleared() {
        synchronizeAppliedJobsUseCase.execute()
    }

    // Saved jobs are always synchronized; applied jobs only when the feature flag is enabled
    private val isSyncAllowed: Boolean
        // && binds tighter than ||, so the flag is read only for APPLIED_JOBS. SAVED_JOBS gives
        // true, APPLIED_JOBS follows the flag, and VIEWED_JOBS gives false.
        private get() = searchFilter == MyJobsTab.SAVED_JOBS || searchFilter == MyJobsTab.APPLIED_JOBS && featureResolver.isFeatureEnabled(FeatureFlag.APPLIED_JOBS_SYNCHRONIZATION)
}
