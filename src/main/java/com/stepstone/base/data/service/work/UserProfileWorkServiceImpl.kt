/*
 * Turns each incoming message into one background job that synchronises user data, with the
 * journey point as the job's input, and hands it to WorkManager to run later.
 */
package com.stepstone.base.data.service.work

import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.stepstone.base.work.user.UserDataSynchronisationWorker
import app.listener.MessageListener
import toothpick.InjectConstructor

@InjectConstructor
class UserProfileWorkServiceImpl(
    private val workManager: WorkManager
) : MessageListener {

    /**
     * Builds a new one-time request on every call. The request is only queued here;
     * UserDataSynchronisationWorker runs later on WorkManager's threads.
     */
    override fun onMessage(userJourneyPoint: String) {

        // The job waits until the device has a connected network, so messages received offline are
        // held rather than run.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val inputData = Data.Builder()
        // The value is stored under the key userJourneyPoint in the request's input data.
        inputData.putString("userJourneyPoint", userJourneyPoint)
        val data: Data = inputData.build()

        val workRequest =
            OneTimeWorkRequestBuilder<UserDataSynchronisationWorker>()
                .setConstraints(constraints)
                .setInputData(data)
                .build()

        // Under the unique name with REPLACE, a pending or running request with that name is
        // cancelled and replaced. Only the journey point of the latest message is kept.
        workManager.enqueueUniqueWork(
            "synchroniseProfile",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }
}
