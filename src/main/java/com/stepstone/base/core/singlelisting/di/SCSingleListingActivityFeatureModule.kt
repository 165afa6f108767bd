/*
 * Binds the listing fragment factory and JobSearchView to their implementations, so that a request
 * for a JobSearchView in this module's scope resolves to the listing presenter.
 */
package com.stepstone.base.core.singlelisting.di

import app.fragments.ListingFragmentFactory
import app.jobsearch.JobSearchView
import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import com.stepstone.base.core.singlelisting.presentation.view.factory.ListingFragmentInstanceFactoryImpl
import toothpick.config.Module

class SCSingleListingActivityFeatureModule : Module() {

    init {
        bind(ListingFragmentFactory::class.java).to(ListingFragmentInstanceFactoryImpl::class.java)
        bind(JobSearchView::class.java).to(ListingFragmentPresenter::class.java)
    }
}
