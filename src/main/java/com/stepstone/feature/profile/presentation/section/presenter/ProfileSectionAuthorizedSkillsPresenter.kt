/*
 * Sets up the skills row when a view attaches: setResultsVisible follows the SHOW_SKILLS feature
 * flag, then the skills badge flag chooses showResults or hideResults. Nothing here writes the
 * badge flag, so the view only mirrors the value ProfileSectionNoticeRepository already holds at
 * attach time.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.listing.view.DetailsActionContainer as ResultsPresenter
import app.listing.view.ResultsView
import repository.ProfileSectionNoticeRepository
import app.contracts.FeatureFlags
import app.settings.FeatureFlag

import javax.inject.Inject

import mvp.BasePresenter

class ProfileSectionAuthorizedSkillsPresenter @Inject constructor(
    private val featureResolver: FeatureFlags,
    private val profileSectionNoticeRepository: ProfileSectionNoticeRepository
) : BasePresenter<ResultsView>(), ResultsPresenter {
    override fun attachView(mvpView: ResultsView) {
        super.attachView(mvpView)
        updateSkillsOption()
        showSkillsNoticeState()
    }

    private fun updateSkillsOption() {
        view?.setResultsVisible(featureResolver.isFeatureEnabled(FeatureFlag.SHOW_SKILLS))
    }

    private fun showSkillsNoticeState() {
        if (profileSectionNoticeRepository.setSkillsBadgeVisible) {
            view?.showResults()
        } else { view?.hideResults() }
    }
}
