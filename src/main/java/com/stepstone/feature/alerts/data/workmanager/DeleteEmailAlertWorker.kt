/*
 * Deletes an email alert as a WorkManager job. The alert id arrives as a plain string under a
 * private key written by createInputData, and the id is forwarded to the repository.
 */
package com.stepstone.feature.alerts.data.workmanager

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import io.reactivex.Single
import app.alerts3.AlertsRepository
import toothpick.InjectConstructor

@InjectConstructor
class DeleteEmailAlertWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val emailAlertRepository: AlertsRepository
) : RxWorker(context, workerParameters) {

    override fun createWork(): Single<Result> {
        // With no id in the input, the job fails right away and the repository is never called.
        // Otherwise success is emitted only after the delete Completable completes, and its error
        // passes through unchanged.
        val alertId = inputData.getString(DELETE_ALERT_WORKER_DATA_TAG) ?: return Single.just(Result.failure())
        return emailAlertRepository.deleteAlert(alertId)
                .andThen(Single.just(Result.success()))
    }

    companion object {
        private const val DELETE_ALERT_WORKER_DATA_TAG = "delete_alert_worker_data_tag"

        fun createInputData(alertId: String) = workDataOf(
                DELETE_ALERT_WORKER_DATA_TAG to alertId
        )
    }
}
