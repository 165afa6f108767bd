/*
 * Adds an injected SCDatabaseHelper to SCBackgroundTask so subclasses can query DAOs inside
 * doInBackground.
 */
package com.stepstone.base.util.task.background;

import com.stepstone.base.db.SCDatabaseHelper;

import javax.inject.Inject;

/**
 * Background task that takes advantage of db
 *
 */
public abstract class SCDatabaseTask<RESULT> extends SCBackgroundTask<RESULT> {

    @Inject
    protected SCDatabaseHelper databaseHelper;

    public SCDatabaseTask(TaskCallback<RESULT> callback) {
        super(callback);
    }

}
