/*
 * Sets up the languages row when a view attaches: setFilterEnabled follows the PROFILE_LANGUAGES
 * feature flag, then the stored languages badge flag chooses between showFilterList and
 * hideFilterList. Both values are read fresh on each attach and nothing here writes them, so a
 * change only shows after the view is attached again.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.listing.view.FilterContainer
import app.listing.view.FilterListView
import repository.ProfileSectionNoticeRepository
import app.contracts.FeatureFlags
import app.settings.FeatureFlag

import javax.inject.Inject

import mvp.BasePresenter

class ProfileSectionAuthorizedLanguagesPresenter @Inject constructor(
    private val featureResolver: FeatureFlags,
    private val profileSectionNoticeRepository: ProfileSectionNoticeRepository
) : BasePresenter<FilterListView>(), FilterContainer {
    override fun attachView(mvpView: FilterListView) {
        super.attachView(mvpView)
        updateLanguagesOption()
        showLanguagesNoticeState()
    }

    private fun updateLanguagesOption() {
        view?.setFilterEnabled(featureResolver.isFeatureEnabled(FeatureFlag.PROFILE_LANGUAGES))
    }

    private fun showLanguagesNoticeState() {
        if (profileSectionNoticeRepository.setLanguagesBadgeVisible) {
            view?.showFilterList()
        } else { view?.hideFilterList() }
    }

}
