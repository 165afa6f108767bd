/*
 * Shows the ZenteTo entry only when the SHOW_SALARY_PLANNER flag is on and the stored country is
 * Germany, checking both once per attach. onDetailsRequested only records the click for tracking.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import app.listing.view.DetailsActionView
import app.listing.view.DetailsPresenter
import repository.AppPreferences
import repository.ProfileEventTrackingRepository
import app.contracts.FeatureFlags
import app.settings.FeatureFlag

import java.util.Locale

import toothpick.InjectConstructor

import mvp.BasePresenter

@InjectConstructor
class SCProfileSectionAuthorizedZenteToPresenter(
    private val featureResolver: FeatureFlags,
    private val preferenceRepository: AppPreferences,
    private val eventTrackingRepository: ProfileEventTrackingRepository
) : BasePresenter<DetailsActionView>(), DetailsPresenter {
    override fun attachView(mvpView: DetailsActionView) {
        super.attachView(mvpView)
        updateZenteToVisibility()
    }

    /**
     * Compares with Locale.GERMANY's country code ignoring case, so a stored "de" and a stored
     * "DE" both count as Germany.
     */
    private fun isGermanyLocale() =
        preferenceRepository.getCountry().equals(Locale.GERMANY.country, ignoreCase = true)

    private fun updateZenteToVisibility() {
        // Because && short-circuits, the stored country is read only when the feature flag is
        // enabled.
        view?.setActionEnabled(
            featureResolver.isFeatureEnabled(FeatureFlag.SHOW_SALARY_PLANNER) && isGermanyLocale()
        )
    }

    override fun onDetailsRequested() {
        eventTrackingRepository.trackZenteToClick()
    }
}
