package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;

/**
 * Unpauses the alerts of a country (the id passed is the country code), unlike the deleteById used by
 * DeleteAlertDatabaseTask.
 */
public class RemoveAlertDatabaseTask extends SCDatabaseTask<Void> {
    private final String jobId;

    public RemoveAlertDatabaseTask(TaskCallback<Void> callback, String jobId) {
        super(callback);
        this.jobId = jobId;
    }

    @Override
    public Void doInBackground() throws SQLException {
        databaseHelper.getAlertDao().unpauseByCountry(jobId);
        return null;
    }
}
