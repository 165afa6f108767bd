/*
 * Runs as a WorkManager job that creates an active email alert in the background. A caller builds
 * the input with createInputData, which stores the model as JSON under a private key. createWork
 * reads that string back, parses it with Gson and sends the model to the repository. It then
 * reports the outcome through EmailAlertCreateInterceptor.
 */
package com.stepstone.feature.alerts.data.workmanager

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.stepstone.feature.alerts.domain.model.ActiveEmailAlertModel
import io.reactivex.Single
import app.alerts.json.ActiveEmailAlertJson
import app.alerts3.AlertsRepository
import toothpick.InjectConstructor

@InjectConstructor
class CreateActiveEmailAlertWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val emailAlertRepository: AlertsRepository,
        private val emailAlertCreatedInterceptor: EmailAlertCreateInterceptor
) : RxWorker(context, workerParameters) {

    override fun createWork(): Single<Result> {
        val activeEmailAlertJson = inputData.getString(CREATE_ACTIVE_EMAIL_ALERT_WORKER_DATA_TAG)
        val activeEmailAlertModel = Gson().fromJson(activeEmailAlertJson, ActiveEmailAlertModel::class.java)
        // On success the interceptor gets the response plus the model's alertSource. On error it
        // is told the create failed, and the error still flows on because doOnError does not
        // swallow it. Only a successful create maps to Result.success().
        return emailAlertRepository.createActiveEmailAlert(activeEmailAlertModel)
                .doOnSuccess { response -> emailAlertCreatedInterceptor.handleResponse(response, activeEmailAlertModel.alertSource) }
                .doOnError { emailAlertCreatedInterceptor.notifyCreateFailed() }
                .map { Result.success() }
    }

    companion object {
        private const val CREATE_ACTIVE_EMAIL_ALERT_WORKER_DATA_TAG = "create_active_email_alert_worker_data_tag"

        /**
         * The work request must be built from this data, since createWork reads only this key.
         */
        fun createInputData(model: ActiveEmailAlertModel) = workDataOf(
                CREATE_ACTIVE_EMAIL_ALERT_WORKER_DATA_TAG to ActiveEmailAlertJson.toJson(model)
        )
    }
}
