/*
 * Saves a typed-in email address to preferences for users who are not logged in;
 * CreateEmailAlertUseCase calls it when alert creation is subscribed to.
 */
package com.stepstone.feature.alerts.domain.interactor.email

import app.transform.Transformer
import com.stepstone.base.core.common.extension.isEmail
import com.stepstone.base.util.SCSessionUtil
import repository.AppPreferences
import toothpick.InjectConstructor

@InjectConstructor
internal class StoreEmailWhenNeededUseCase(
    private val sessionUtil: SCSessionUtil,
    private val preferencesRepository: AppPreferences
) : Transformer<Unit, String> {

    /**
     * Null input returns Unit without checking the session or writing preferences.
     */
    override fun transform(params: String?) = params?.run(::storeEmail) ?: Unit

    private fun storeEmail(email: String) {
        // Both checks must pass: a logged-in user or a string failing isEmail leaves the stored
        // email unchanged.
        if (!sessionUtil.isLoggedIn() && email.isEmail()) {
            preferencesRepository.setJobAgentAlertsEmail(email)
        }
    }
}
