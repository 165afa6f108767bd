/*
 * Background database task with a Void result: doInBackground makes one call through the inherited
 * databaseHelper, and a SQLException from that call propagates out of the method.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;
import java.sql.SQLException;

/**
 * Calls pauseAndResetJobs on the alert DAO; no alert id is needed.
 */
public class PauseAllAlertsDatabaseTask extends SCDatabaseTask<Void> {
    public PauseAllAlertsDatabaseTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    public Void doInBackground() throws SQLException {
        databaseHelper.getAlertDao().pauseAndResetJobs();
        // A Void result can only be null.
        return null;
    }
}
