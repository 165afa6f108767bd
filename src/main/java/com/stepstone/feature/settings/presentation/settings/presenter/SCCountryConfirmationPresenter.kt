/*
 * Presenter for the country confirmation step; confirming records a country-changed tracking event
 * through the injected repository, and the presenter keeps no state of its own.
 */
package com.stepstone.feature.settings.presentation.settings.presenter

import rk.CountryRepository
import toothpick.InjectConstructor
import settingscontract.ConfirmationPresenter as CountryConfirmationPresenter
import mvp.BasePresenter

@InjectConstructor
class SCCountryConfirmationPresenter(
    private val eventTrackingRepository: CountryRepository
) : BasePresenter<Any>(), CountryConfirmationPresenter {

    override fun onConfirm() {
        eventTrackingRepository.trackCountryChanged()
    }

}
