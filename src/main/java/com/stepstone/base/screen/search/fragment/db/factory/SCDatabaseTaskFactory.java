/*
 * Factory that builds the search screen's database tasks, each wired to the callback the caller
 * supplies. Two methods produce the same locale criteria task for different filter sections, and
 * one produces the recent-search lookup.
 */
package com.stepstone.base.screen.search.fragment.db.factory;

import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.db.model.FilterSectionDefinition;
import com.stepstone.base.db.model.Search;
import com.stepstone.base.screen.search.fragment.db.FindExistingRecentSearchTask;
import com.stepstone.base.screen.search.fragment.db.SCLoadCriteriaFromDatabaseForCurrentLocalesTask;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Singleton;

/**
 * The generated factory reads this annotation and keeps a single instance in the root scope.
 */
@Singleton
public class SCDatabaseTaskFactory {

    /**
     * Returned as a raw SCDatabaseTask, so callers see only the base type and start it with
     * execute.
     */
    public SCDatabaseTask createLocationsTask(TaskCallback<List<Criterion>> callback) {
        return new SCLoadCriteriaFromDatabaseForCurrentLocalesTask(FilterSectionDefinition.LOCATIONS, callback);
    }

    /**
     * Same task class as the locations task, differing only in the section passed.
     */
    public SCDatabaseTask createSectorsTask(TaskCallback<List<Criterion>> callback) {
        return new SCLoadCriteriaFromDatabaseForCurrentLocalesTask(FilterSectionDefinition.SECTORS, callback);
    }

    /**
     * The search given here is the criteria that stored searches are matched against.
     */
    public SCDatabaseTask createRecentSearchTask(Search search, TaskCallback<List<Search>> callback) {
        return new FindExistingRecentSearchTask(search, callback);
    }
}
