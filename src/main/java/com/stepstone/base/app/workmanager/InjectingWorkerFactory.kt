/*
 * WorkManager factory that finds a ChildWorkerFactory class for a worker class name and builds the
 * worker through an instance taken from the application scope.
 */
package com.stepstone.base.app.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import app.scope2.ScopeManager
import toothpick.InjectConstructor
import worker.ChildWorkerFactory

@InjectConstructor
class InjectingWorkerFactory(
    private val workerFactories: Map<Class<out ListenableWorker>, Class<out ChildWorkerFactory>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? {
        // Takes the first entry whose key is the named class or a subclass of it; Class.forName
        // runs per entry and throws for an unknown name.
        val (_, value) = workerFactories.entries.firstOrNull {
            Class.forName(workerClassName).isAssignableFrom(it.key)
        } ?: return null
        // Returning null here or above lets WorkManager fall back to its default worker creation.
        return ScopeManager.getApplicationInstance(value)?.createWorker(appContext, workerParameters)
    }
}
