/*
 * Decides which email address alert creation starts from and whether that address comes from the
 * signed-in session. When the user is logged in and their profile email passes isEmail, it returns
 * a configuration with true and that email. In every other case it returns false with the stored
 * job-agent alerts email from preferences.
 */
package com.stepstone.feature.alerts.presentation.createalert.view.component

import app.auth.email.EmailConfiguration
import app.transform.Transformer
import com.stepstone.base.core.common.extension.isEmail
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.SCUserProvider
import repository.AppPreferences
import toothpick.InjectConstructor

@InjectConstructor
class GetEmailConfigurationUseCase(
    private val sessionUtil: SCSessionUtil,
    private val userProvider: SCUserProvider,
    private val preferencesRepository: AppPreferences,
) : Transformer<EmailConfiguration, Unit> {

    override fun transform(params: Unit?): EmailConfiguration =
        when {
            sessionUtil.isLoggedIn() && getSessionEmail().isEmail() -> EmailConfiguration(
                true,
                getSessionEmail(),
            )

            else -> EmailConfiguration(
                false,
                preferencesRepository.getJobAgentAlertsEmail(),
            )
        }

    /**
     * A missing user or missing email becomes an empty string, so isEmail and the constructor
     * always receive a non-null value.
     */
    private fun getSessionEmail() = userProvider.user?.email.orEmpty()
}
