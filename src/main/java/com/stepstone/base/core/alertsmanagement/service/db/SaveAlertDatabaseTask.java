/*
 * Background database task that writes the JobAlert passed at construction through the alert DAO's
 * createOrUpdate and returns no result. It touches only the alert, unlike UpdateAlertDatabaseTask,
 * which also updates the search keyword.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;

public class SaveAlertDatabaseTask extends SCDatabaseTask<Void> {

    private final JobAlert alert;

    public SaveAlertDatabaseTask(TaskCallback<Void> callback, JobAlert alert) {
        super(callback);
        this.alert = alert;
    }

    @Override
    public Void doInBackground() throws SQLException {
        databaseHelper.getAlertDao().createOrUpdate(alert);
        return null;
    }
}
