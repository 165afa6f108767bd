/*
 * On attach, enables the other-documents option only when
 * SHOULD_MANAGE_OTHER_DOCS_VIA_FILE_MANAGER is on, passing the flag to setSearchEnabled; the value
 * is read again on each attach.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.listing.view.SearchPresenter
import app.listing.view.SearchView
import repository.ProfileEventTrackingRepository
import app.contracts.FeatureFlags
import app.settings.FeatureFlag

import javax.inject.Inject

import mvp.BasePresenter

class SCProfileSectionAuthorizedOtherDocumentsPresenter @Inject constructor(
    private val featureResolver: FeatureFlags,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository
) : BasePresenter<SearchView>(), SearchPresenter {
    override fun attachView(mvpView: SearchView) {
        super.attachView(mvpView)
        showOtherDocumentsOption()
    }

    private fun showOtherDocumentsOption() {
        view?.setSearchEnabled(
            featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_OTHER_DOCS_VIA_FILE_MANAGER)
        )
    }

    /**
     * Records the documents click and nothing else; the navigation itself is left to other code.
     */
    override fun onSearch() {
        profileEventTrackingRepository.trackProfileDocsClick()
    }
}
