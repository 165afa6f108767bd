/*
 * Binds the listing analytics interfaces to their tracking implementations: AnalyticsTracker goes
 * to the event repository and ListingActionListener goes to the page-view repository.
 */
package com.stepstone.base.core.singlelisting.di

import app.data.session.AnalyticsTracker
import app.data.session.ListingActionListener
import com.stepstone.base.core.singlelisting.data.repository.SCListingScreenPageViewTrackingRepositoryImpl
import com.stepstone.base.core.singlelisting.data.repository.SCSingleListingEventTrackingRepositoryImpl
import toothpick.config.Module

class SCSingleListingFeatureModule : Module() {

    init {
        bind(AnalyticsTracker::class.java).to(SCSingleListingEventTrackingRepositoryImpl::class.java)
        bind(ListingActionListener::class.java).to(SCListingScreenPageViewTrackingRepositoryImpl::class.java)
    }
}
