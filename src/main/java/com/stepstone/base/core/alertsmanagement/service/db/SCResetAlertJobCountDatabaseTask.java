/*
 * Background database task that stamps one alert's last interaction with the current time, read
 * from an injected SCDateProvider. dateProvider is set by member injection, not by the
 * constructor, so it must be injected before doInBackground runs or that call would hit a null
 * field.
 */
package com.stepstone.base.core.alertsmanagement.service.db;

import app.db.dao.AlertDao;
import java.sql.SQLException;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

public class SCResetAlertJobCountDatabaseTask extends SCDatabaseTask<Void> {

    @Inject
    SCDateProvider dateProvider;

    private final String alertJobId;

    public SCResetAlertJobCountDatabaseTask(TaskCallback<Void> callback, String alertJobId) {
        super(callback);
        this.alertJobId = alertJobId;
    }

    @Override
    public Void doInBackground() throws SQLException {
        AlertDao dao = databaseHelper.getAlertDao();
        long currentTime = dateProvider.getCurrentTimeMillis();
        dao.updateLastInteraction(alertJobId, currentTime);
        return null;
    }
}
