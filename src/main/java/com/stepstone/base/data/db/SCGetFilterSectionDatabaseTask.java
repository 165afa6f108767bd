/*
 * Background database task that loads the active location filter sections. It reads the country
 * from the injected preferences and passes it, together with the language code that the locale
 * helper matches to it, to the location DAO. The two injected fields are set by the member
 * injector before the task runs, and databaseHelper comes from SCDatabaseTask.
 */
package com.stepstone.base.data.db;

import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import repository.AppPreferences;

import java.util.List;

import javax.inject.Inject;

import app.db.dao.LocationDao;
import java.sql.SQLException;

public class SCGetFilterSectionDatabaseTask extends SCDatabaseTask<List<FilterSection>> {

    @Inject
    SCLocaleUtil localeUtil;

    @Inject
    AppPreferences preferencesRepository;

    public SCGetFilterSectionDatabaseTask(TaskCallback<List<FilterSection>> listener) {
        super(listener);
    }

    @Override
    public List<FilterSection> doInBackground() throws SQLException {
        LocationDao dao = databaseHelper.getLocationDao();
        String phone = preferencesRepository.getCountry();
        // The country string is used twice: once directly as the DAO's first argument, and once to
        // find the matching language whose code becomes the second argument.
        return dao.getActiveLocations(phone, localeUtil.getMatchingLanguage(phone).getCode());
    }
}
