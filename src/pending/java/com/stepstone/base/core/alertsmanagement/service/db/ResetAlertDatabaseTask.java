package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

/**
 * Despite its name this task calls closeAlerts; createCloseAlertsTask is the factory method that
 * builds it.
 */
public class ResetAlertDatabaseTask extends SCDatabaseTask<Void> {

    public ResetAlertDatabaseTask(TaskCallback<Void> callback) {
        super(callback);
    }

    @Override
    public Void doInBackground() {
        databaseHelper.getAlertDao().closeAlerts();
        return null;
    }
}
