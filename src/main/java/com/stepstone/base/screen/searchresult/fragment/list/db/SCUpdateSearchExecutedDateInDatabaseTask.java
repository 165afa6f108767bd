/*
 * Background database task that stamps the saved search with id searchId with the current time as
 * its executed date. doInBackground reads the DAO from the inherited databaseHelper and the time
 * from the injected dateProvider, so injection must finish before the task runs. It returns null.
 */
package com.stepstone.base.screen.searchresult.fragment.list.db;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;

import javax.inject.Inject;

import app.db.dao.SearchHistoryDao;

public class SCUpdateSearchExecutedDateInDatabaseTask extends SCDatabaseTask<Void> {

    private final int searchId;
    @Inject SCDateProvider dateProvider;

    public SCUpdateSearchExecutedDateInDatabaseTask(TaskCallback<Void> taskCallback, int searchId) {
        super(taskCallback);
        this.searchId = searchId;
    }

    @Override
    public Void doInBackground() throws SQLException {
        SearchHistoryDao searchHistoryDao = databaseHelper.getSearchHistoryDao();
        long now = dateProvider.getCurrentTimeMillis();
        // An SQLException thrown by the DAO leaves doInBackground unhandled here.
        searchHistoryDao.updateDateExecuted(searchId, now);
        return null;
    }
}
