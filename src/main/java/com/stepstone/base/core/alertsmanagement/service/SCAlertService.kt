/*
 * Runs alert tasks as state objects and keeps the service running while any of them is pending.
 * Callers reach it through AlertBinder, whose methods each wrap their arguments in a task state
 * and pass it to addTask. addTask records the task, starts the sync, then executes it. Tasks leave
 * through cancelTask or completeTask, which both call removeTask. When the last pending task is
 * removed, the sync is stopped.
 */
package com.stepstone.base.core.alertsmanagement.service

import alert.service.AbstractAlertState
import alert.service.CancelNotificationsState
import alert.service.CreateAlertState
import alert.service.PauseAllAlertsState
import alert.service.ReadFailedAlertsState
import alert.service.ResetAlertsState
import alert.service.UnpauseCountryAlertsState
import alert.service.UpdateAlertState
import android.content.Intent
import android.os.Binder
import com.stepstone.base.api.JobAlertApi
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.service.SCService
import toothpick.ktp.delegate.inject

/**
 * Service that runs alert-related tasks, stopping when no further tasks are pending.
 */
class SCAlertService : SCService() {

    private val alertMapper by inject<SCAlertMapper>()
    /**
     * Pending tasks are tracked by equality, so adding an equal task twice keeps a single entry,
     * and one removal then clears it.
     */
    private val pendingTasks = HashSet<AbstractAlertState<*>>()
    /**
     * The binder is created lazily and only once, so every onBind returns the same AlertBinder
     * instance.
     */
    private val binderLazy = lazy { AlertBinder() }
    val binder get() = binderLazy.value

    override fun onBind(intent: Intent) = binder

    /**
     * Adds alert task to the pending tasks, starts the service and executes the task.
     */
    private fun addTask(alertTask: AbstractAlertState<*>) {
        // The task is recorded before it executes, so a task that completes at once still finds
        // itself in the set when removeTask runs.
        pendingTasks.add(alertTask)
        // startSync is called on every add, not only the first; stopSync is paired only with the
        // set becoming empty.
        startSync(this, Intent(this, SCAlertService::class.java), "synchronizeJobAlerts")
        alertTask.execute()
    }

    /**
     * Remove task from the pending tasks and stop service if none are left
     */
    private fun removeTask(alertTask: AbstractAlertState<*>) {
        pendingTasks.remove(alertTask)
        // With two pending tasks, completing one leaves one entry and the service keeps running;
        // completing the second empties the set and calls stopSync.
        if (pendingTasks.isEmpty()) {
            stopSync()
        }
    }

    /**
     * Cancel and complete take the same path; neither distinguishes the outcome when updating
     * pending state.
     */
    fun cancelTask(alertTask: AbstractAlertState<*>) {
        removeTask(alertTask)
    }

    fun completeTask(alertTask: AbstractAlertState<*>) {
        removeTask(alertTask)
    }

    inner class AlertBinder : Binder() {

        fun enqueueAlertApi(alertApi: JobAlertApi) {
            addTask(
                CreateAlertState(this@SCAlertService, alertApi)
            )
        }

        fun deleteLocalAlert(localAlertId: String) {
            addTask(
                CreateAlertState(this@SCAlertService, localAlertId)
            )
        }

        fun deleteEmailAlert(alertId: String) {
            addTask(
                CancelNotificationsState(this@SCAlertService, alertId)
            )
        }

        fun fetchAlerts() {
            addTask(
                PauseAllAlertsState(this@SCAlertService)
            )
        }

        fun fetchAlert(alertId: String) {
            addTask(
                ResetAlertsState(
                    this@SCAlertService,
                    alertId
                )
            )
        }

        fun refreshAlerts() {
            addTask(
                ReadFailedAlertsState(this@SCAlertService)
            )
        }

        fun fetchCountryAlerts(currentCountry: String) {
            addTask(
                UnpauseCountryAlertsState(
                    this@SCAlertService,
                    currentCountry
                )
            )
        }

        /**
         * The model's own alertId becomes the target id, and the mapper converts the model into
         * the API payload that is sent.
         */
        fun updateAlert(alertModel: SCAlertModel) {
            addTask(
                UpdateAlertState(
                    this@SCAlertService,
                    alertModel.alertId,
                    alertMapper.toAlertApi(alertModel)
                )
            )
        }

        fun updateAlertWithApi(alertId: String, alertApi: JobAlertApi) {
                addTask(UpdateAlertState(this@SCAlertService, alertId, alertApi))
        }

        /**
         * Converts the model with the same mapper and then reuses the enqueue path, so create and
         * enqueue run the same task type.
         */
        fun createAlert(alertModel: SCAlertModel) {
            enqueueAlertApi(alertMapper.toAlertApi(alertModel))
        }
    }
}
