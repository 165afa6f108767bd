/*
 * Builds a CreateActiveEmailAlertWorker for each WorkManager request. Each worker gets the context
 * and parameters WorkManager supplies, along with the repository and interceptor injected into
 * this factory.
 */
package com.stepstone.feature.alerts.data.workmanager

import android.content.Context
import androidx.work.WorkerParameters
import app.alerts3.AlertsRepository
import toothpick.InjectConstructor
import worker.ChildWorkerFactory

@InjectConstructor
class CreateActiveEmailAlertWorkerFactory(
        private val emailAlertRepository: AlertsRepository,
        private val listener: EmailAlertCreateInterceptor
) : ChildWorkerFactory {

    override fun createWorker(appContext: Context, params: WorkerParameters) = CreateActiveEmailAlertWorker(
            appContext,
            params,
            emailAlertRepository,
            listener
    )
}
