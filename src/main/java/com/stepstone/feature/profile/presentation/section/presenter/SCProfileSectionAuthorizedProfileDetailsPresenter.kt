/*
 * On attach, passes the SHOW_REGISTRATION_QUESTIONNAIRE feature flag to setSortEnabled, which
 * enables or disables the registration questionnaire option; nothing else is tracked or stored, so
 * each attach re-reads the flag.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.listing.view.SearchContainer
import app.listing.view.SortView
import app.contracts.FeatureFlags
import app.settings.FeatureFlag

import javax.inject.Inject

import mvp.BasePresenter

class SCProfileSectionAuthorizedProfileDetailsPresenter @Inject constructor(
    private val featureResolver: FeatureFlags
) : BasePresenter<SortView>(), SearchContainer {
    override fun attachView(mvpView: SortView) {
        super.attachView(mvpView)
        showRegistrationQuestionnaireOption()
    }

    private fun showRegistrationQuestionnaireOption() {
        view?.setSortEnabled(
            featureResolver.isFeatureEnabled(FeatureFlag.SHOW_REGISTRATION_QUESTIONNAIRE)
        )
    }
}
