package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

/**
 * Removes an alert by a job id, with removeAlert, unlike the deleteById used by
 * DeleteAlertDatabaseTask.
 */
public class RemoveAlertDatabaseTask extends SCDatabaseTask<Void> {
    private final String jobId;

    public RemoveAlertDatabaseTask(TaskCallback<Void> callback, String jobId) {
        super(callback);
        this.jobId = jobId;
    }

    @Override
    public Void doInBackground() {
        databaseHelper.getAlertDao().removeAlert(jobId);
        return null;
    }
}
