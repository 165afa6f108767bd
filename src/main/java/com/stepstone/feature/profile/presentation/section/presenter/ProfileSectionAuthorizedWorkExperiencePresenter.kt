/*
 * Sets up the work-experience row when a view attaches: setProgressVisible takes the
 * PROFILE_WORK_EXPERIENCE feature flag, then the work-experience badge flag chooses showProgress
 * or hideProgress. Both reads happen once per attach, in that order, and this presenter never
 * changes the badge flag itself.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.listing.view.MessageContainer
import app.listing.view.ProgressView
import repository.ProfileSectionNoticeRepository
import app.contracts.FeatureFlags
import app.settings.FeatureFlag

import javax.inject.Inject

import mvp.BasePresenter

class ProfileSectionAuthorizedWorkExperiencePresenter @Inject constructor(
    private val featureResolver: FeatureFlags,
    private val profileSectionNoticeRepository: ProfileSectionNoticeRepository
) : BasePresenter<ProgressView>(), MessageContainer {
    override fun attachView(mvpView: ProgressView) {
        super.attachView(mvpView)
        updateWorkExperienceOption()
        showWorkExperienceNoticeState()
    }

    private fun updateWorkExperienceOption() {
        view?.setProgressVisible(
            featureResolver.isFeatureEnabled(FeatureFlag.PROFILE_WORK_EXPERIENCE)
        )
    }

    private fun showWorkExperienceNoticeState() {
        if (profileSectionNoticeRepository.setWorkExperienceBadgeVisible) {
            view?.showProgress()
        } else { view?.hideProgress() }
    }
}
