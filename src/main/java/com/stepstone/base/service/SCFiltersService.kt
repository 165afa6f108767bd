/*
 * Queues filter loads and runs them one at a time. Binder calls enqueue either a fetch or a
 * refresh. canEnqueue turns a task away if one of the same class is already in the list, and on a
 * non-empty list accepts only refreshable ones. A task added to an empty list starts through
 * startSync and a single-thread executor that calls load. taskFinished removes the task and starts
 * the next one, or calls stopSync when the list is empty. The list is only changed under the
 * service lock.
 */
package com.stepstone.base.service

import android.content.Intent
import android.os.Binder
import app.filters.BaseFiltersViewModel
import app.filters.FetchFiltersState
import app.filters.RequestFiltersViewModel
import logging.Logger
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class SCFiltersService : SCService() {

    inner class FiltersBinder : Binder() {

        fun synchronizeFilters() {
            enqueueTask(FetchFiltersState(this@SCFiltersService))
        }

        fun refresh() {
            enqueueTask(RequestFiltersViewModel(this@SCFiltersService))
        }
    }

    private var executorService: ExecutorService = Executors.newSingleThreadExecutor()

    val tasks = mutableListOf<BaseFiltersViewModel<*>>()

    private fun enqueueTask(task: BaseFiltersViewModel<*>) = synchronized(this) {
        when {
            tasks.canEnqueue(task) -> {
                Logger.instance.log("Number of filters tasks currently in queue: %s. Adding task: %s", tasks.size, task)
                tasks.add(task)
                // Only an add to an empty list starts work; queued tasks wait for taskFinished.
                if (tasks.size == 1) {
                    startTask(task)
                }
            }
            else -> {
                Logger.instance.log("Filters task: %s skipped.", task)
            }
        }
    }

    private fun startTask(task: BaseFiltersViewModel<*>) {
        startSync(this@SCFiltersService, Intent(this@SCFiltersService, SCFiltersService::class.java), "synchronizeFilters")
        executorService.submit {
            runTask(task)
        }
    }

    private fun runTask(task: BaseFiltersViewModel<*>) {
        task.load()
    }

    // A task is skipped while another one of the same type is queued
    private fun MutableList<BaseFiltersViewModel<*>>.canEnqueue(task: BaseFiltersViewModel<*>): Boolean {
        // Example: while a FetchFiltersState is queued, a refresh adds a RequestFiltersViewModel
        // only if it reports itself refreshable. A second refresh while the first is still queued
        // is skipped.
        return when {
            isEmpty() -> true
            any { it.javaClass == task.javaClass } -> false
            else -> task.isRefreshable()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        executorService.shutdown()
    }

    /**
     * The task must call this when its load ends, or the queue never advances.
     */
    fun taskFinished(filtersTask: BaseFiltersViewModel<*>) = synchronized(this) {
        tasks.remove(filtersTask)
        Logger.instance.log("Number of filters tasks currently in queue: %s. Task finished: %s", tasks.size, filtersTask)
        if (tasks.isEmpty()) {
            stopSync()
        } else {
            startTask(tasks.first())
        }
    }

    /**
     * This goes through the binder, so it gets the same duplicate filtering as client calls.
     */
    fun refreshFilters() {
        binder.refresh()
    }

    override fun onBind(intent: Intent): FiltersBinder {
        return binder
    }

    private val binderLazy = lazy { FiltersBinder() }

    val binder by binderLazy
}
