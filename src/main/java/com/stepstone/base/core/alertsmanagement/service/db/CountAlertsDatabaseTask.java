/*
 * Background database task whose Integer result is the alert DAO's countNewJobs value; the
 * callback given to the constructor is passed on to the SCDatabaseTask base.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;

public class CountAlertsDatabaseTask extends SCDatabaseTask<Integer> {

    public CountAlertsDatabaseTask(TaskCallback<Integer> callback) {
        super(callback);
    }

    @Override
    public Integer doInBackground() throws SQLException {
        return databaseHelper.getAlertDao().countNewJobs();
    }
}
