/*
 * Toothpick module that binds the two first-visit tracking interfaces to their repository
 * implementations, so injecting either interface from a scope that installs this module yields the
 * concrete class.
 */
package com.stepstone.feature.firstvisit.di

import com.stepstone.feature.firstvisit.data.repository.FirstVisitEventTrackingRepositoryImpl
import com.stepstone.feature.firstvisit.data.repository.FirstVisitPageViewTrackingRepositoryImpl
import tracking.EventTrackingRepository
import tracking.FirstVisitPageViewTrackingRepository
import toothpick.config.Module

class FirstVisitFeatureModule : Module() {
    /**
     * The bindings are registered in init, so they exist as soon as the module is constructed,
     * before it is installed into any scope.
     */
    init {
        bindTrackingRepositories()
    }

    private fun bindTrackingRepositories() {
        bind(FirstVisitPageViewTrackingRepository::class.java).to(FirstVisitPageViewTrackingRepositoryImpl::class.java)
        bind(EventTrackingRepository::class.java).to(FirstVisitEventTrackingRepositoryImpl::class.java)
    }
}
