/*
 * Creates CreateInactiveEmailAlertWorker instances for WorkManager through the ChildWorkerFactory
 * contract. The injected repository and interceptor are passed into every worker it builds,
 * together with the context and WorkerParameters.
 */
package com.stepstone.feature.alerts.data.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import app.alerts3.AlertsRepository
import toothpick.InjectConstructor
import worker.ChildWorkerFactory

@InjectConstructor
class CreateInactiveEmailAlertWorkerFactory(
        private val emailAlertRepository: AlertsRepository,
        private val listener: EmailAlertCreateInterceptor
) : ChildWorkerFactory {

    override fun createWorker(appContext: Context, params: WorkerParameters) = CreateInactiveEmailAlertWorker(
            appContext,
            params,
            emailAlertRepository,
            listener
    )
}
