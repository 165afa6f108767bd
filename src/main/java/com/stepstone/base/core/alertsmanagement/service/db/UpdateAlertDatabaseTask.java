/*
 * Background database task that stores the given JobAlert with createOrUpdate, then updates the
 * search keyword returned by the alert's getWhat(). The two writes are separate calls, so an
 * SQLException from the first skips the second.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;

public class UpdateAlertDatabaseTask extends SCDatabaseTask<Void>  {
    private final JobAlert alert;

    public UpdateAlertDatabaseTask(TaskCallback<Void> callback, JobAlert alert) {
        super(callback);
        this.alert = alert;
    }

    @Override
    public Void doInBackground() throws SQLException {
        databaseHelper.getAlertDao().createOrUpdate(alert);
        databaseHelper.getSearchKeywordDao().update(alert.getWhat());
        return null;
    }
}
