/*
 * Turns badge checks into per-tab badge states. Asynchronous jobs, alerts and recommendations
 * checks, plus a direct profile check, all end in updateTab. updateTab posts a TabShown or
 * TabHidden to the main thread on one shared LiveData.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contracts.FeatureFlags
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationTab
import com.stepstone.base.domain.interactor.CheckIfUserHaveNewDiscoverRecommendationsUseCase
import com.stepstone.base.domain.interactor.CheckIfUserHavePendingAlertsUseCase
import com.stepstone.base.domain.interactor.SCCheckIfUserHavePendingJobsUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.ShouldShowProfileBadgeUseCase
import repository.RecommendationsLocalRepository

/**
 * Keeps the badges of the bottom navigation tabs: each check ends in a [TabState] for its tab,
 * which the activity shows or hides.
 */
class BottomNavigationActivityViewModel(
    private val recommendationsLocalRepository: RecommendationsLocalRepository,
    private val checkIfUserHavePendingJobsUseCase: SCCheckIfUserHavePendingJobsUseCase,
    private val checkIfUserHavePendingAlertsUseCase: CheckIfUserHavePendingAlertsUseCase,
    private val checkIfUserHaveNewDiscoverRecommendationsUseCase: CheckIfUserHaveNewDiscoverRecommendationsUseCase,
    private val shouldShowProfileBadgeUseCase: ShouldShowProfileBadgeUseCase,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val featureFlags: FeatureFlags
) : ViewModel() {

    sealed class TabState(val tab: BottomNavigationTab) {
        class TabShown(tab: BottomNavigationTab) : TabState(tab)
        class TabHidden(tab: BottomNavigationTab) : TabState(tab)
    }

    /**
     * One LiveData serves all tabs and holds only the latest state, so an observer that subscribes
     * late sees just the last tab updated.
     */
    private val tabStateData = MutableLiveData<TabState>()

    val tabState: LiveData<TabState>
        get() = tabStateData

    /**
     * Starts every badge check; a login change checks the jobs, alerts and profile badges again.
     */
    fun observeData() {
        checkIfUserHaveNewDiscoverRecommendationsUseCase.executeWithActions(
            onNextAction = { updateDiscoverTab(it) }
        )
        // Each login event reruns the jobs, alerts and profile checks; the recommendations
        // subscription started above is not restarted.
        listenForLoginEventUseCase.executeWithActions(onNextAction = {
            observeJobs()
            observeAlerts()
            updateProfileBadge()
        })
        // The first checks run now, without waiting for a login event.
        observeJobs()
        observeAlerts()
        updateProfileBadge()
    }

    fun observeJobs() {
        // With no error action, a failed check posts nothing and the tab keeps whatever badge
        // state it had.
        checkIfUserHavePendingJobsUseCase.executeWithActions(
            successAction = { updateTab(BottomNavigationTab.MY_JOBS, it) },
            errorAction = null
        )
    }

    fun observeAlerts() {
        checkIfUserHavePendingAlertsUseCase.executeWithActions(
            successAction = { updateTab(BottomNavigationTab.ALERTS, it) },
            errorAction = null
        )
    }

    fun updateDiscoverTab(hasNewRecommendations: Boolean) {
        updateTab(BottomNavigationTab.DISCOVER, hasNewRecommendations)
    }

    fun updateProfileBadge() {
        // transform runs synchronously on the calling thread, and its answer is posted like the
        // others.
        updateTab(BottomNavigationTab.PROFILE, shouldShowProfileBadgeUseCase.transform(Unit))
    }

    private fun updateTab(tab: BottomNavigationTab, showBadge: Boolean) {
        val state = if (showBadge) TabState.TabShown(tab) else TabState.TabHidden(tab)
        // setValue must run on the main thread. Posting separate setValue calls keeps every tab's
        // update, whereas postValue keeps only the last pending value, so two tabs updated in
        // quick succession would lose the first.
        Handler(Looper.getMainLooper()).post { tabStateData.value = state }
    }

    override fun onCleared() {
        checkIfUserHaveNewDiscoverRecommendationsUseCase.dispose()
        listenForLoginEventUseCase.dispose()
        checkIfUserHavePendingJobsUseCase.dispose()
        checkIfUserHavePendingAlertsUseCase.dispose()
        super.onCleared()
    }
}
