/*
 * Database task that looks up stored searches matching the given search criteria. doInBackground
 * hands the work to the search DAO and returns its list as the task's result. The constructor
 * passes the callback on to the base task.
 */
package com.stepstone.base.screen.search.fragment.db;

import com.stepstone.base.db.model.Search;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.sql.SQLException;
import java.util.List;

public class FindExistingRecentSearchTask extends SCDatabaseTask<List<Search>> {

    /**
     * The search to match against, fixed for the life of the task.
     */
    private final Search searchCriteria;

    public FindExistingRecentSearchTask(Search searchCriteria, TaskCallback<List<Search>> callback) {
        super(callback);
        this.searchCriteria = searchCriteria;
    }

    @Override
    public List<Search> doInBackground() throws SQLException {
        // Whatever list the DAO returns, possibly empty, becomes the task's result unchanged.
        return databaseHelper.getSearchDao().findMatchingSearches(searchCriteria);
    }
}
