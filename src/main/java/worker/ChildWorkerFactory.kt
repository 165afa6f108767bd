/*
 * One factory per worker class. createWorker gets the app context and WorkManager's parameters and
 * returns the built worker.
 */
package worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Builds one kind of worker with its injected dependencies; InjectingWorkerFactory picks the child
 * factory registered for the worker class that WorkManager asks for.
 */
interface ChildWorkerFactory {

    fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker
}
