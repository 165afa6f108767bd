/*
 * Supplies DeleteEmailAlertWorker instances to WorkManager through ChildWorkerFactory. Only the
 * injected repository is passed on, together with each request's context and parameters.
 */
package com.stepstone.feature.alerts.data.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import app.alerts3.AlertsRepository
import toothpick.InjectConstructor
import worker.ChildWorkerFactory

@InjectConstructor
class DeleteEmailAlertWorkerFactory(
        private val emailAlertRepository: AlertsRepository
) : ChildWorkerFactory {

    override fun createWorker(appContext: Context, params: WorkerParameters) = DeleteEmailAlertWorker(
            appContext,
            params,
            emailAlertRepository
    )
}
