/*
 * On every attach, passes the PROFILE_EDUCATION feature flag straight to setFilterVisible, which
 * shows or hides the education section; the presenter has no other state or callbacks.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.listing.view.FilterView
import app.listing.view.ListingViewContainer
import app.contracts.FeatureFlags
import app.settings.FeatureFlag

import javax.inject.Inject

import mvp.BasePresenter

class SCProfileSectionAuthorizedEducationPresenter @Inject constructor(
    private val featureResolver: FeatureFlags
) : BasePresenter<FilterView>(), ListingViewContainer {

    override fun attachView(mvpView: FilterView) {
        super.attachView(mvpView)
        showEducationSection()
    }

    private fun showEducationSection() {
        view?.setFilterVisible(featureResolver.isFeatureEnabled(FeatureFlag.PROFILE_EDUCATION))
    }
}
