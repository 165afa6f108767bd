/*
 * Runs as a WorkManager job that creates an inactive email alert in the background. The caller
 * serializes the model with createInputData, and createWork reads the string back under the same
 * private key and parses it with Gson. The model then goes to the repository's
 * createInactiveEmailAlert. Success and failure are both forwarded to EmailAlertCreateInterceptor.
 */
package com.stepstone.feature.alerts.data.workmanager

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.gson.Gson
import com.stepstone.feature.alerts.domain.model.InactiveEmailAlertModel
import io.reactivex.Single
import app.alerts.json.InactiveEmailAlertJson
import app.alerts3.AlertsRepository
import toothpick.InjectConstructor

@InjectConstructor
class CreateInactiveEmailAlertWorker(
        context: Context,
        workerParameters: WorkerParameters,
        private val emailAlertRepository: AlertsRepository,
        private val emailAlertCreatedInterceptor: EmailAlertCreateInterceptor
) : RxWorker(context, workerParameters) {

    override fun createWork(): Single<Result> {
        val inactiveEmailAlertJson = inputData.getString(CREATE_INACTIVE_EMAIL_ALERT_WORKER_DATA_TAG)
        val emailAlertModel = Gson().fromJson(inactiveEmailAlertJson, InactiveEmailAlertModel::class.java)
        // The interceptor receives the model's source field, which this model names differently
        // from the active model's alertSource. On error only notifyCreateFailed runs and the error
        // continues downstream. A result is produced only by the success path.
        return emailAlertRepository.createInactiveEmailAlert(emailAlertModel)
                .doOnSuccess { response -> emailAlertCreatedInterceptor.handleResponse(response, emailAlertModel.source) }
                .doOnError { emailAlertCreatedInterceptor.notifyCreateFailed() }
                .map { Result.success() }
    }

    companion object {
        private const val CREATE_INACTIVE_EMAIL_ALERT_WORKER_DATA_TAG = "create_inactive_email_alert_worker_data_tag"

        /**
         * Pairs with createWork: both sides use CREATE_INACTIVE_EMAIL_ALERT_WORKER_DATA_TAG.
         */
        fun createInputData(model: InactiveEmailAlertModel) = workDataOf(
                CREATE_INACTIVE_EMAIL_ALERT_WORKER_DATA_TAG to InactiveEmailAlertJson.toJson(model)
        )
    }
}
