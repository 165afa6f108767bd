package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

/**
 * Calls resetAlerts on the alert DAO for every alert; no alert id is needed.
 */
public class ResetAlertsDatabaseTask extends SCDatabaseTask<Void> {

    public ResetAlertsDatabaseTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    public Void doInBackground() {
        databaseHelper.getAlertDao().resetAlerts();
        return null;
    }
}
