/*
 * Implements the alerts interactor by turning each alert change into a one-time WorkManager
 * request instead of calling the network directly. Every public method wraps a private enqueue
 * helper in Completable.fromCallable, so nothing is scheduled until subscription. Completion means
 * only that the request was enqueued, not that the worker ran or succeeded. Each helper packs its
 * argument with the matching worker's createInputData, attaches the shared getConstraints(), and
 * enqueues the request.
 */
package com.stepstone.feature.alerts.data

import app.alerts3.AlertsInteractor
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.background.getConstraints
import com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorker
import com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorker
import com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorker
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import io.reactivex.Completable
import toothpick.InjectConstructor

/**
 * Schedules alert changes as background work, so they run when getConstraints() are
 * met instead of right away.
 */
@InjectConstructor
class WorkManagerRepositoryImpl(private val workManager: WorkManager) : AlertsInteractor {

    private fun enqueueActiveEmailAlertWork(activeEmailAlertModel: ActiveEmailAlertModel) {
        val data = CreateActiveEmailAlertWorker.createInputData(activeEmailAlertModel)
        val workRequest = OneTimeWorkRequestBuilder<CreateActiveEmailAlertWorker>()
            .setConstraints(getConstraints())
            .setInputData(data)
            .build()
        // The request is enqueued without a unique name, so repeated calls schedule separate
        // requests rather than replacing an earlier one.
        workManager.enqueue(workRequest)
    }

    private fun enqueueDeleteEmailAlertWork(alertId: String) {
        // Only the alert id is passed to the worker, and the deletion itself happens later, when
        // the work runs.
        val data = DeleteEmailAlertWorker.createInputData(alertId)
        val workRequest = OneTimeWorkRequestBuilder<DeleteEmailAlertWorker>()
            .setConstraints(getConstraints())
            .setInputData(data)
            .build()
        workManager.enqueue(workRequest)
    }

    private fun enqueueInactiveEmailAlertWork(emailAlertModel: InactiveEmailAlertModel) {
        val data = CreateInactiveEmailAlertWorker.createInputData(emailAlertModel)
        val workRequest = OneTimeWorkRequestBuilder<CreateInactiveEmailAlertWorker>()
            .setConstraints(getConstraints())
            .setInputData(data)
            .build()
        workManager.enqueue(workRequest)
    }

    override fun createActiveEmailAlert(activeEmailAlertModel: ActiveEmailAlertModel) =
        Completable.fromCallable { enqueueActiveEmailAlertWork(activeEmailAlertModel) }

    override fun createInactiveEmailAlert(emailAlertModel: InactiveEmailAlertModel) =
        Completable.fromCallable { enqueueInactiveEmailAlertWork(emailAlertModel) }

    /**
     * Each new subscription runs the callable again and so enqueues another deletion request.
     */
    override fun deleteAlert(alertId: String): Completable =
        Completable.fromCallable { enqueueDeleteEmailAlertWork(alertId) }
}
