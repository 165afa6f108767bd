/*
 * Drives the CV row of the authorized profile section. On attach it passes the file-manager
 * feature flag to setRefreshing, then calls showLoading or showError according to the stored CV
 * badge flag. onRefresh records the CV click and clears that flag, so every later attach takes the
 * showError branch until something else sets it again.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.listing.view.ListingPresenter
import app.listing.view.ListingView
import repository.ProfileEventTrackingRepository
import repository.ProfileSectionNoticeRepository
import app.contracts.FeatureFlags
import app.settings.FeatureFlag

import javax.inject.Inject

import mvp.BasePresenter

class ProfileSectionAuthorizedCvPresenter @Inject constructor(
    private val featureResolver: FeatureFlags,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository,
    private val profileSectionNoticeRepository: ProfileSectionNoticeRepository
) : BasePresenter<ListingView>(), ListingPresenter {
    override fun onRefresh() {
        profileEventTrackingRepository.trackProfileCvsClick()
        // Cleared after tracking, so the badge state stays off for the next attach.
        profileSectionNoticeRepository.setCvBadgeVisible = false
    }

    override fun attachView(mvpView: ListingView) {
        super.attachView(mvpView)
        updateFileManagerOption()
        showCvNoticeState()
    }

    private fun showCvNoticeState() {
        if (profileSectionNoticeRepository.setCvBadgeVisible) {
            view?.showLoading()
        } else { view?.showError() }
    }

    private fun updateFileManagerOption() {
        view?.setRefreshing(featureResolver.isFeatureEnabled(FeatureFlag.SHOULD_MANAGE_CV_VIA_FILE_MANAGER))
    }
}
