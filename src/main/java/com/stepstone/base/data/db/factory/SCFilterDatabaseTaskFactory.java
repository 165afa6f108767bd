/*
 * Singleton factory that creates filter database tasks with new, so each call returns a new task.
 * The constructors do no injection, so the tasks' @Inject fields stay null until a member injector
 * is run on them.
 */
package com.stepstone.base.data.db.factory;

import com.stepstone.base.data.db.SCGetFilterSectionDatabaseTask;
import com.stepstone.base.data.db.SCSaveFiltersApiDatabaseTask;
import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class SCFilterDatabaseTaskFactory {

    public SCGetFilterSectionDatabaseTask createGetFilterSectionTask(TaskCallback<List<FilterSection>> listener) {
        return new SCGetFilterSectionDatabaseTask(listener);
    }

    /**
     * The sections list is handed over as is, and the task reads it only when it runs.
     */
    public SCSaveFiltersApiDatabaseTask createSaveFiltersTask(TaskCallback<Void> listener, List<FilterSection> sections) {
        return new SCSaveFiltersApiDatabaseTask(listener, sections);
    }
}
