/*
 * Startup task that decides whether onboarding stays enabled. With the onboarding flag off, it
 * finishes at once. With it on, it subscribes to recent searches on the main-thread scheduler and
 * clears the flag when any exist. Both the result and the error handler end in finishTask, so a
 * failed load does not hold up startup.
 */
package com.stepstone.base.common.initializer.state.task.onboarding

import android.annotation.SuppressLint
import app.contracts.FeatureFlags
import app.scope2.ScopeManager
import app.settings.FeatureFlag
import app.task.StartupTask
import com.stepstone.base.util.rx.SCRxFactory
import repository.AppPreferences
import repository.RecentSearchRepository
import toothpick.ktp.delegate.eagerInject

internal class SCCheckOnboardingVisibilityTask : StartupTask() {

    override var traceName: String? = "initialization_onboarding_check"

    private val featureResolver by eagerInject<FeatureFlags>()
    private val preferencesRepository by eagerInject<AppPreferences>()
    private val recentSearchRepository by eagerInject<RecentSearchRepository>()
    private val rxFactory by eagerInject<SCRxFactory>()

    @SuppressLint("CheckResult")
    override fun startTrace() {
        super.startTrace()
        // Injection must run before the flag check, because the eagerInject fields are read right
        // after it.
        ScopeManager.injectApplication(this)
        if (featureResolver.isFeatureEnabled(FeatureFlag.SHOW_ONBOARDING)) {
            recentSearchRepository
                .observeRecentSearches()
                .observeOn(rxFactory.mainThreadScheduler)
                .subscribe({ recentSearches ->
                    onRecentSearchesLoaded(recentSearches)
                }, { throwable ->
                    onRecentSearchesError(throwable)
                })
        } else {
            finishTask()
        }
    }

    // Onboarding is turned off once the user already has recent searches
    private fun onRecentSearchesLoaded(recentSearches: kotlin.collections.List<Any?>) {
        // For example, one saved search disables the flag, while an empty list leaves it as it is.
        if (recentSearches.isNotEmpty()) {
            preferencesRepository.setFeatureEnabled(FeatureFlag.SHOW_ONBOARDING, false)
        }
        finishTask()
    }

    private fun onRecentSearchesError(throwable: Throwable) {
        // The error is dropped, so onboarding stays as configured and startup continues.
        finishTask()
    }

}
