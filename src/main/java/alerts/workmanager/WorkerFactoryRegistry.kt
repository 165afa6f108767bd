/*
 * Maps each of three email-alert worker classes to the factory class that builds it, with the
 * worker's Class object as the key. No instances are created here, only Class references. The call
 * builds a new map each time, so callers may keep the result without it changing under them.
 */
package alerts.workmanager

import androidx.work.ListenableWorker
import com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorker
import com.stepstone.feature.alerts.data.workmanager.CreateActiveEmailAlertWorkerFactory
import com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorker
import com.stepstone.feature.alerts.data.workmanager.CreateInactiveEmailAlertWorkerFactory
import com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorker
import com.stepstone.feature.alerts.data.workmanager.DeleteEmailAlertWorkerFactory
import worker.ChildWorkerFactory

object WorkerFactoryRegistry {
    @JvmStatic
    public fun workerFactories(): Map<Class<out ListenableWorker>, Class<out ChildWorkerFactory>> = mapOf(
            Pair(CreateInactiveEmailAlertWorker::class.java, CreateInactiveEmailAlertWorkerFactory::class.java),
            Pair(CreateActiveEmailAlertWorker::class.java, CreateActiveEmailAlertWorkerFactory::class.java),
            Pair(DeleteEmailAlertWorker::class.java, DeleteEmailAlertWorkerFactory::class.java)
    )
}
