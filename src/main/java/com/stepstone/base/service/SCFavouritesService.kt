/*
 * Runs favourites tasks one at a time from a list that acts as a queue, with an option to insert a
 * task at the front. Binder methods enqueue tasks. A task added to an empty list is started at
 * once: startSync runs, then the task is submitted to a single-thread executor. The queue moves on
 * only when taskCompleted or taskFailed is called with the finished task; that removes it and
 * starts the new head, or calls stopSync once the list is empty. Every change to the shared list
 * happens under the service's own lock. The service also broadcasts the favourites count locally.
 */
package com.stepstone.base.service

import android.content.Intent
import android.os.Binder
import androidx.localbroadcastmanager.content.LocalBroadcastManager as BroadcastRegistrar
import com.stepstone.base.data.mapper.ListingMapper
import com.stepstone.base.db.model.Listing
import favourites.FavouritesTask
import favourites.RemoveCountryTask
import favourites.SyncFavouritesTask
import favouritetask.FavouriteCreateTask
import favouritetask.FavouriteRemoveTask
import logging.Logger
import javax.inject.Inject
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SCFavouritesService : SCService() {

    inner class FavouritesBinder : Binder() {

        fun addFavourite(listing: Listing) {
            enqueueTask(FavouriteCreateTask(this@SCFavouritesService, listing), false)
        }

        /**
         * Inserted at index 0, ahead of the running task. Because finished tasks are removed by
         * identity, this task becomes the next head when the running one ends.
         */
        fun moveCountryToFront(countryCode: String) {
            enqueueTask(RemoveCountryTask(this@SCFavouritesService, countryCode), true)
        }

        fun removeFavourite(listing: Listing) {
            enqueueTask(FavouriteRemoveTask(this@SCFavouritesService, listing), false)
        }

        fun removeCountryFavourites(countryCode: String) {
            enqueueTask(RemoveCountryTask(this@SCFavouritesService, countryCode), false)
        }

        fun syncCountry(countryCode: String) {
            enqueueTask(SyncFavouritesTask(this@SCFavouritesService, countryCode), false)
        }
    }

    /**
     * A single thread means tasks run in submission order, off the caller's thread.
     */
    private var executorService: ExecutorService = Executors.newSingleThreadExecutor()

    val tasks = mutableListOf<FavouritesTask<*>>()

    @Inject
    lateinit var listingMapper: ListingMapper

    /**
     * Trace: with an empty list, adding A gives size 1, so A starts. Adding B gives size 2, so B
     * waits. When A finishes, onTaskFinished removes it and starts B.
     */
    private fun enqueueTask(task: FavouritesTask<*>, prependToFront: Boolean) {
        synchronized(this) {
            Logger.instance.log("Number of tasks currently in queue: %s. Adding task: %s", tasks.size, task)
            removeDuplicateTasks(task)
            if (prependToFront) {
                tasks.add(0, task)
            } else {
                tasks.add(task)
            }
            // Only a task added to an empty list is started here; otherwise the running head
            // starts its successor when it finishes.
            if (tasks.size == 1) {
                startTask(task)
            }
        }
    }

    private fun removeDuplicateTasks(task: FavouritesTask<*>) {
        // The head of the queue is the running task, so only the waiting ones are dropped
        if (task.isUnique() && tasks.size > 1) {
            val iterator = tasks.listIterator(1)
            while (iterator.hasNext()) {
                val anotherTask = iterator.next()
                // Tasks match on identifier.value, and a removed duplicate is never run.
                if (task.identifier.value == anotherTask.identifier.value) {
                    iterator.remove()
                }
            }
        }
    }

    private fun startTask(task: FavouritesTask<*>) {
        // startSync is called again for every task that starts, not once per queue run.
        startSync(this@SCFavouritesService, Intent(this@SCFavouritesService, SCFavouritesService::class.java), "synchronizeFavourites")
        executorService.submit {
            runTask(task)
        }
    }

    private fun runTask(task: FavouritesTask<*>) {
        task.execute()
    }

    override fun onDestroy() {
        super.onDestroy()
        executorService.shutdown()
    }

    private fun onTaskFinished(task: FavouritesTask<*>) {
        synchronized(this) {
            // Removes by equality, so the finished task must be the same object or equal to the
            // one in the list.
            tasks.remove(task)
            Logger.instance.log("Number of tasks currently in queue: %s. Task finished: %s", tasks.size, task)
            if (tasks.isEmpty()) {
                stopSync()
            } else {
                startTask(tasks[0])
            }
        }
    }

    fun taskCompleted(favouritesTask: FavouritesTask<*>) {
        onTaskFinished(favouritesTask)
    }

    fun taskFailed(favouritesTask: FavouritesTask<*>) {
        onTaskFinished(favouritesTask)
    }

    override fun onBind(intent: Intent): FavouritesBinder {
        return binder
    }

    private val binderLazy = lazy { FavouritesBinder() }

    val binder by binderLazy

    private val localBroadcastManagerLazy = lazy {
        BroadcastRegistrar.getInstance(this@SCFavouritesService)
    }

    val localBroadcastManager by localBroadcastManagerLazy

    /**
     * Returns the result of sendBroadcast, which is true only if some registered receiver matched
     * the intent.
     */
    fun notifyFavouritesChanged(favouritesCount: Long): Boolean {
        return Intent("com.stepstone.base.FAVOURITES_CHANGED_EVENT").apply {
            putExtra("favouritesCount", favouritesCount)
        }.let {
            localBroadcastManager.sendBroadcast(it)
        }
    }
}
