/*
 * Background database task that looks up a single JobAlert by the id given at construction and
 * returns it as the task's result, using the alert DAO's queryForId.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;

public class GetAlertDatabaseTask extends SCDatabaseTask<JobAlert>{

    private final String alertId;

    public GetAlertDatabaseTask(TaskCallback<JobAlert> callback, String alertId) {
        super(callback);
        this.alertId = alertId;
    }

    @Override
    public JobAlert doInBackground() throws SQLException {
        return databaseHelper.getAlertDao().queryForId(alertId);
    }
}
