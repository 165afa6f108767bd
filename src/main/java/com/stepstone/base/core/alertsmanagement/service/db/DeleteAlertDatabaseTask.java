/*
 * Background database task that deletes one alert by id and then deletes the search keywords
 * stored under that same alert id, returning no result.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;

public class DeleteAlertDatabaseTask extends SCDatabaseTask<Void> {
    private final String alertId;

    public DeleteAlertDatabaseTask(TaskCallback<Void> callback, String alertId) {
        super(callback);
        this.alertId = alertId;
    }

    @Override
    public Void doInBackground() throws SQLException {
        // These are two separate DAO calls, so if the first throws SQLException the keyword delete
        // never runs.
        databaseHelper.getAlertDao().deleteById(alertId);
        databaseHelper.getSearchKeywordDao().deleteByAlertId(alertId);
        return null;
    }
}
