/*
 * Startup task that turns a list of id-name entries for one filter section into Criterion records
 * and hands them to a database task built by the injected factory. When started it injects its own
 * fields, reads the country, derives a language code from it, maps the entries with both values,
 * and runs the database task with itself as the callback. A result and an error both end the task
 * through finishTask, so the startup sequence moves on even when the insert fails.
 */
package com.stepstone.base.common.initializer.state.task;

import com.stepstone.base.api.IdNameEntry;
import com.stepstone.base.common.initializer.db.factory.SCInitializerDatabaseTaskFactory;
import com.stepstone.base.data.mapper.SCCriterionMapper;
import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.db.model.FilterSectionDefinition;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.task.background.TaskCallback;

import repository.AppPreferences;

import app.scope2.ScopeManager;

import app.task.StartupTask;

import java.util.List;

import javax.inject.Inject;

public abstract class SCAbstractInsertCriteriaToDatabaseTask extends StartupTask implements TaskCallback<List<Criterion>> {

    private FilterSectionDefinition category;
    private List<IdNameEntry> criteria;
    private String country;
    private String language;

    @Inject
    SCInitializerDatabaseTaskFactory initializerDatabaseTaskFactory;

    @Inject
    SCLocaleUtil localeUtil;

    @Inject
    AppPreferences preferencesRepository;

    @Inject
    SCCriterionMapper criterionMapper;

    public SCAbstractInsertCriteriaToDatabaseTask(FilterSectionDefinition category, List<IdNameEntry> criteria) {
        this.category = category;
        this.criteria = criteria;
    }

    @Override
    public void onError(Throwable exception) {
        // The failure is only logged at debug level and not rethrown.
        timber.log.Timber.d("cannot insert criteria to database, %s", exception.getLocalizedMessage());
        finishTask();
    }

    @Override
    public void startTrace() {
        super.startTrace();
        // Injection has to come before the reads below, because the @Inject fields are still null
        // until this call.
        ScopeManager.injectApplication(this);

        country = preferencesRepository.getCountry();
        // The country read from preferences picks the matching language, whose code is stored.
        language = localeUtil.getMatchingLanguage(country).getCode();

        // mapCriteria reads the country and language fields, so it must run after both are set.
        List<Criterion> categoriesMapped = mapCriteria(criteria);

        initializerDatabaseTaskFactory.createTask(this, categoriesMapped, country, language, category).execute();
    }

    private List<Criterion> mapCriteria(List<IdNameEntry> criteria) {
        return criterionMapper.mapCriteriaList(criteria, true, country, language, category);
    }

    @Override
    public void onResult(List<Criterion> category) {
        // The inserted list is ignored; only completion matters here.
        finishTask();
    }
}
