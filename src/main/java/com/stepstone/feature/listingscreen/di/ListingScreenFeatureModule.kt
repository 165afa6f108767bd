/*
 * Toothpick module binding the ListingTracker interface to
 * ListingScreenEventTrackingRepositoryImpl, so injected trackers send events through that class.
 */
package com.stepstone.feature.listingscreen.di

import com.stepstone.feature.listingscreen.data.ListingScreenEventTrackingRepositoryImpl
import toothpick.config.Module
import app.tracking2.ListingTracker

class ListingScreenFeatureModule: Module() {

    init {
        bind(ListingTracker::class.java)
        .to(ListingScreenEventTrackingRepositoryImpl::class.java)
    }
}
