/*
 * Builds UpdateListTask objects for callers, through an injectable singleton rather than by
 * calling the task's constructor directly.
 */
package com.stepstone.base.common.initializer.db.factory;

import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.db.model.FilterSectionDefinition;
import com.stepstone.base.util.task.background.TaskCallback;

import app.database.tasks.UpdateListTask;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class SCInitializerDatabaseTaskFactory {

    /**
     * Returns a new task on each call and passes all five arguments through unchanged and in the
     * same order. Nothing is checked for null here, so any null argument reaches the task as it
     * is.
     */
    public UpdateListTask createTask(TaskCallback<List<Criterion>> callback, List<Criterion> result,
                                     String tableName, String filterId, FilterSectionDefinition filterSectionDefinition){
        return new UpdateListTask(callback, result, tableName, filterId, filterSectionDefinition);
    }
}
