/*
 * Singleton that builds each alert database task from a callback and the task's arguments, with
 * one create method per task type. These methods only construct tasks, never run them, and each
 * call returns a new instance. Method names do not always match what the task does:
 * createRemoveAlertTask returns a task that calls unpauseByCountry, and createCloseAlertsTask
 * returns one that calls markPausing.
 */
package com.stepstone.base.core.alertsmanagement.service.db.factory;

import com.stepstone.base.core.alertsmanagement.service.db.ClearAlertsDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.CountAlertsDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.DeleteAlertDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.PauseAllAlertsDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.GetAlertDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.GetAlertsListDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.RemoveAlertDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.ResetAlertDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.ResetAlertsDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.SCResetAlertJobCountDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.SaveAlertDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.UpdateAlertDatabaseTask;
import com.stepstone.base.core.alertsmanagement.service.db.UpdateAlertIdTask;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class SCAlertDatabaseTaskFactory {

    public SaveAlertDatabaseTask createSaveAlertTask(TaskCallback<Void> callback, JobAlert alert) {
        return new SaveAlertDatabaseTask(callback, alert);
    }

    /**
     * The returned task deletes both the alert and its search keywords for this id.
     */
    public DeleteAlertDatabaseTask createDeleteAlertTask(TaskCallback<Void> callback, String alertId) {
        return new DeleteAlertDatabaseTask(callback, alertId);
    }

    /**
     * The task calls setPauseFailed on the alert DAO and deletes no rows.
     */
    public ClearAlertsDatabaseTask createClearAlertsTask(TaskCallback<Void> callback) {
        return new ClearAlertsDatabaseTask(callback);
    }

    /**
     * This task calls setSynced, which differs from the ResetAlertDatabaseTask that
     * createCloseAlertsTask returns.
     */
    public ResetAlertsDatabaseTask createResetAlertsTask(TaskCallback<Void> callback) {
        return new ResetAlertsDatabaseTask(callback);
    }

    public PauseAllAlertsDatabaseTask createPauseAllAlertsTask(TaskCallback<Void> callback) {
        return new PauseAllAlertsDatabaseTask(callback);
    }

    public GetAlertDatabaseTask createGetAlertTask(TaskCallback<JobAlert> callback, String alertId) {
        return new GetAlertDatabaseTask(callback, alertId);
    }

    public GetAlertsListDatabaseTask createGetAlertsListTask(TaskCallback<List<JobAlert>> callback) {
        return new GetAlertsListDatabaseTask(callback);
    }

    public CountAlertsDatabaseTask createCountAlertsTask(TaskCallback<Integer> callback) {
        return new CountAlertsDatabaseTask(callback);
    }

    /**
     * jobId becomes the alert id whose last interaction is stamped. This call does not set
     * dateProvider, so the task must be member-injected before it runs.
     */
    public SCResetAlertJobCountDatabaseTask createResetAlertJobCountTask(TaskCallback<Void> callback, String jobId) {
        return new SCResetAlertJobCountDatabaseTask(callback, jobId);
    }

    /**
     * jobId is handed to unpauseByCountry; it is not used to look up a single alert.
     */
    public RemoveAlertDatabaseTask createRemoveAlertTask(TaskCallback<Void> callback, String jobId) {
        return new RemoveAlertDatabaseTask(callback, jobId);
    }

    /**
     * Unlike createSaveAlertTask, the returned task also updates the alert's search keyword.
     */
    public UpdateAlertDatabaseTask createUpdateAlertTask(TaskCallback<Void> callback, JobAlert jobAlert) {
        return new UpdateAlertDatabaseTask(callback, jobAlert);
    }

    /**
     * Takes the new alert id as well, so the stored alert is re-keyed under it (the server's id of
     * a created alert).
     */
    public UpdateAlertIdTask createUpdateAlertWithIdTask(TaskCallback<Void> callback, JobAlert jobAlert, String newJobAlertId) {
        return new UpdateAlertIdTask(callback, jobAlert, newJobAlertId);
    }

    /**
     * The method name and the class name differ: it returns ResetAlertDatabaseTask, which runs     * markPausing, unlike ResetAlertsDatabaseTask.
     */
    public ResetAlertDatabaseTask createCloseAlertsTask(TaskCallback<Void> callback) {
        return new ResetAlertDatabaseTask(callback);
    }
}
