package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

/**
 * Calls clearAlerts on the alert DAO; no alert id is needed.
 */
public class ClearAlertsDatabaseTask extends SCDatabaseTask<Void> {

    public ClearAlertsDatabaseTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    public Void doInBackground() {
        databaseHelper.getAlertDao().clearAlerts();
        return null;
    }
}
