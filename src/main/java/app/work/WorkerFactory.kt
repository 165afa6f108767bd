package app.work

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters

/**
 * Factory to support [ListenableWorker] instances creation.
 */
interface WorkerFactory {

    /**
     * Creates new worker instance.
     *
     * @param appContext bound application context.
     * @param params parameters.
     *
     * @return worker instance as [ListenableWorker] type.
     */
    fun create(appContext: Context, params: WorkerParameters): ListenableWorker
}
