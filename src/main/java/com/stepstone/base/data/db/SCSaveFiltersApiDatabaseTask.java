/*
 * Background database task that replaces the stored filter sections for the current country and
 * language. It first deactivates the existing locations for the country and its matched language
 * code, then writes each given section with createOrUpdate, and it returns null. The two injected
 * fields are set by its member injector, and the DAO comes from the inherited databaseHelper.
 */
package com.stepstone.base.data.db;

import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import repository.AppPreferences;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

import app.db.dao.LocationDao;

public class SCSaveFiltersApiDatabaseTask extends SCDatabaseTask<Void> {

    @Inject
    SCLocaleUtil localeUtil;

    @Inject
    AppPreferences preferencesRepository;

    /**
     * The list reference is kept exactly as the caller passed it and is read only in
     * doInBackground.
     */
    private List<FilterSection> filtersToSave;

    public SCSaveFiltersApiDatabaseTask(TaskCallback<Void> listener, List<FilterSection> filters) {
        super(listener);
        this.filtersToSave = filters;
    }

    @Override
    public Void doInBackground() throws SQLException {
        LocationDao dao = databaseHelper.getLocationDao();
        String phone = preferencesRepository.getCountry();
        // Deactivation comes before the writes. With an empty list, this deactivation is the only
        // change made.
        dao.deactivateLocations(phone, localeUtil.getMatchingLanguage(phone).getCode());
        // A null list throws NullPointerException here, after the deactivation has already run.
        for (FilterSection filterSection : this.filtersToSave) {
            dao.createOrUpdate(filterSection);
        }
        return null;
    }
}
