/*
 * Toothpick module for the discover feature that binds the event-tracking repository and result
 * callback interfaces to these implementations, so injecting either interface yields the
 * tracker-backed class.
 */
package com.stepstone.feature.discover.di

import app.callback.DiscoverEventTrackingRepository
import app.callback.ResultCallback
import com.stepstone.feature.discover.data.repository.DiscoverEventTrackingRepositoryImpl
import com.stepstone.feature.discover.data.repository.SCDiscoverPageViewTrackingRepositoryImpl
import toothpick.config.Module

class SCDiscoverFeatureModule : Module() {

    init {
        bind(DiscoverEventTrackingRepository::class.java)
                .to(DiscoverEventTrackingRepositoryImpl::class.java)

        bind(ResultCallback::class.java)
                .to(SCDiscoverPageViewTrackingRepositoryImpl::class.java)
    }
}
