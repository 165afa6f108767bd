/*
 * Database task that loads the stored criteria of one filter section for the user's current
 * country and language. The section is fixed at construction, and the two locale values are read
 * from preferences only when doInBackground runs.
 */
package com.stepstone.base.screen.search.fragment.db;

import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.db.model.FilterSectionDefinition;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import repository.AppPreferences;

import java.sql.SQLException;
import java.util.List;

import javax.inject.Inject;

public class SCLoadCriteriaFromDatabaseForCurrentLocalesTask extends SCDatabaseTask<List<Criterion>> {

    /**
     * Filled by the generated member injector rather than the constructor, so injection must
     * happen before doInBackground runs or this reference is null.
     */
    @Inject
    AppPreferences preferencesRepository;
    private FilterSectionDefinition criteriaType;

    public SCLoadCriteriaFromDatabaseForCurrentLocalesTask(FilterSectionDefinition criteriaType, TaskCallback<List<Criterion>> callback) {
        super(callback);
        this.criteriaType = criteriaType;
    }

    @Override
    public List<Criterion> doInBackground() throws SQLException {
        // Country and language are read at run time, so a locale change after construction but
        // before execution is still picked up.
        return databaseHelper.getListingRepository().getLocalItems(preferencesRepository.getCountry(), preferencesRepository.getLanguage(), criteriaType);
    }
}
