/*
 * Counts favourite listings for the country held in preferences, running the DAO query through the
 * SCDatabaseTask machinery and delivering the Long to the callback.
 */
package com.stepstone.base.util.task;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import repository.AppPreferences;

import java.sql.SQLException;

import javax.inject.Inject;

public class SCGetFavouritesCountTask extends SCDatabaseTask<Long> {

    @Inject
    AppPreferences preferencesRepository;

    public SCGetFavouritesCountTask(TaskCallback<Long> callback) {
        super(callback);
    }

    /**
     * Final, so subclasses cannot change the query.
     */
    @Override
    public final Long doInBackground() throws SQLException {
        return databaseHelper.getListingDao().countFavourites(preferencesRepository.getCountry());
    }
}
