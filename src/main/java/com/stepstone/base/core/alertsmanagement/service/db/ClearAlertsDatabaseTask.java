package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;
import java.sql.SQLException;

/**
 * Calls setPauseFailed on the alert DAO; no alert id is needed.
 */
public class ClearAlertsDatabaseTask extends SCDatabaseTask<Void> {

    public ClearAlertsDatabaseTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    public Void doInBackground() throws SQLException {
        databaseHelper.getAlertDao().setPauseFailed();
        return null;
    }
}
