package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;
import java.sql.SQLException;

/**
 * Calls setSynced on the alert DAO; no alert id is needed.
 */
public class ResetAlertsDatabaseTask extends SCDatabaseTask<Void> {

    public ResetAlertsDatabaseTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    public Void doInBackground() throws SQLException {
        databaseHelper.getAlertDao().setSynced();
        return null;
    }
}
