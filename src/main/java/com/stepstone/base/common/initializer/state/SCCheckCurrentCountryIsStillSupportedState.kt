/*
 * Initialization state that checks whether the stored country is still available. If it is not,
 * the state stores the default country and deletes the alerts for the old one; in every case it
 * then moves on to SCIncrementSessionCountState.
 */
package com.stepstone.base.common.initializer.state

import app.scope2.ScopeManager

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.domain.interactor.DeleteAlertsForGivenCountryUseCase
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.rx.NoOpCompletableObserver

import repository.AppPreferences

import javax.inject.Inject

class SCCheckCurrentCountryIsStillSupportedState : SCApplicationInitializerState() {

    @Inject
    lateinit var preferencesRepository: AppPreferences

    @Inject
    lateinit var localeUtil: SCLocaleUtil

    @Inject
    lateinit var deleteAlertsForGivenCountryUseCase: DeleteAlertsForGivenCountryUseCase

    override fun attach(stateContext: SCApplicationInitializerExecutor) {
        super.attach(stateContext)
        // Injection must come before the check, since the check reads the lateinit fields.
        ScopeManager.injectApplication(this)
        checkCountrySupported()
    }

    private fun checkCountrySupported() {
        val currentCountryCode = preferencesRepository.getCountry()

        if (!localeUtil.isCountryAvailable(currentCountryCode)) {
            // currentCountryCode was read before this overwrite, so the deletion below still
            // targets the unavailable country.
            val defaultCountryCode = localeUtil.defaultCountry.code
            preferencesRepository.setCountry(defaultCountryCode)

            // Both success and error continue, so a failed deletion does not stop initialization.
            deleteAlertsForGivenCountryUseCase.execute(object : NoOpCompletableObserver() {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    proceedToNextState()
                }

                override fun onComplete() {
                    super.onComplete()
                    proceedToNextState()
                }
            }, currentCountryCode)

        } else {
            proceedToNextState()
        }
    }

    private fun proceedToNextState() {
        stateContext.transitionTo(SCIncrementSessionCountState())
    }
}
