/*
 * Acts as a cleanup job that ignores its argument and only calls the alert repository's
 * notifyAlertsUpdated; it is scoped as a singleton.
 */
package com.stepstone.feature.alerts.domain.interactor.push

import app.sync.schedule.CleanupJob
import javax.inject.Singleton
import repository.AlertRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class NotifyPushAlertUpdatedUseCaseImpl(private val alertRepository: AlertRepository) : CleanupJob {

    override fun transform(args: Unit?) {
        alertRepository.notifyAlertsUpdated()
    }
}
