package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;
import java.sql.SQLException;

import java.util.List;

/**
 * Loads the failed alerts with findFailed; the callback receives the list as the DAO returns it.
 */
public class GetAlertsListDatabaseTask extends SCDatabaseTask<List<JobAlert>> {

    public GetAlertsListDatabaseTask(TaskCallback<List<JobAlert>> callback) {
        super(callback);
    }

    @Override
    public List<JobAlert> doInBackground() throws SQLException {
        return databaseHelper.getAlertDao().findFailed();
    }
}
