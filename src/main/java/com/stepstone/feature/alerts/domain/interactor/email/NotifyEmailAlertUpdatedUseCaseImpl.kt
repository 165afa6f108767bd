/*
 * Singleton sync job that asks the alert repository to signal that the alert list changed, but
 * only while the ALERT_EMAIL_LIST feature flag is on.
 */
package com.stepstone.feature.alerts.domain.interactor.email

import app.contracts.FeatureFlags
import app.settings.FeatureFlag
import app.sync.schedule.SyncJob
import javax.inject.Singleton
import repository.AlertRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
internal class NotifyEmailAlertUpdatedUseCaseImpl(
    private val alertRepository: AlertRepository,
    private val featureResolver: FeatureFlags
) : SyncJob {

    /**
     * Runs synchronously and returns nothing; the alert list reloads on the signal.
     */
    override fun transform(args: Unit?) = notifyAlertListChanged()

    private fun notifyAlertListChanged() {
        // With the flag off, transform returns without any repository call, so nothing is
        // signalled.
        if (featureResolver.isFeatureEnabled(FeatureFlag.ALERT_EMAIL_LIST)) {
            alertRepository.notifyAlertsUpdated()
        }
    }
}
