package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;
import java.sql.SQLException;

/**
 * Despite its name this task calls markPausing; createCloseAlertsTask is the factory method that
 * builds it.
 */
public class ResetAlertDatabaseTask extends SCDatabaseTask<Void> {

    public ResetAlertDatabaseTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    public Void doInBackground() throws SQLException {
        databaseHelper.getAlertDao().markPausing();
        return null;
    }
}
