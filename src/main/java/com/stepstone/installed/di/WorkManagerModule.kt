/*
 * Supplies WorkManager and a WorkerFactory to Toothpick, both built lazily by providers and cached
 * as singletons. The factory is an InjectingWorkerFactory that receives a map from worker class to
 * ChildWorkerFactory class, combining three fixed entries with those from WorkerFactoryRegistry.
 */
package com.stepstone.installed.di

import android.app.Application
import androidx.work.ListenableWorker
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import com.stepstone.base.app.workmanager.InjectingWorkerFactory
import com.stepstone.base.util.scheduler.expiringoffer.ExpiringOfferNotificationWorker
import com.stepstone.base.util.scheduler.recentsearch.SCTopRecentSearchNotificationWorker
import com.stepstone.base.work.user.UserDataSynchronisationWorker
import com.stepstone.base.work.user.UserDataSynchronisationWorkerFactory
import alerts.workmanager.WorkerFactoryRegistry
import toothpick.config.Module
import toothpick.ktp.binding.CanBeNamed
import worker.ChildWorkerFactory

/**
 * The application is kept only to pass to WorkManager.getInstance when the WorkManager binding is
 * first resolved.
 */
class WorkManagerModule(private val application: Application) : Module() {

    init {
        CanBeNamed(bind(WorkerFactory::class.java)).toProviderInstance {
            // Kotlin's map plus lets a registry entry replace a fixed entry with the same worker
            // class key. Because the provider result is cached, the map is built once.
            InjectingWorkerFactory(
                workerFactoryMap()
            )
        }.providesSingleton()
        CanBeNamed(bind(WorkManager::class.java)).toProviderInstance {
            WorkManager.getInstance(application)
        }.providesSingleton()
    }

    // Maps each worker class to the factory that creates it, plus the registered ones
    private fun workerFactoryMap() =
        mapOf<Class<out ListenableWorker?>, Class<out ChildWorkerFactory>>(
            SCTopRecentSearchNotificationWorker::class.java to SCTopRecentSearchNotificationWorker.Factory::class.java,
            ExpiringOfferNotificationWorker::class.java to ExpiringOfferNotificationWorker.Factory::class.java,
            UserDataSynchronisationWorker::class.java to UserDataSynchronisationWorkerFactory::class.java
        ) + WorkerFactoryRegistry.workerFactories()
}
