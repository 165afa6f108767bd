/*
 * Search step that checks whether the prepared search is already stored before saving it. On entry
 * it injects its helpers and starts a database task with itself as the callback. When the result
 * arrives, it picks either the first stored match or the new criteria and moves the fragment to
 * the save state with the fragment's search source.
 */
package com.stepstone.base.screen.search.fragment.state;

import app.scope2.ScopeManager;

import com.stepstone.base.db.model.Search;
import com.stepstone.base.screen.search.fragment.SCSearchFragment;
import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Inject;

public class SCFindExistingRecentSearchState extends SearchFragmentState implements TaskCallback<List<Search>> {

    @Inject
    SCTrackerManager trackerManager;

    @Inject
    SCDatabaseTaskFactory databaseTaskFactory;

    @Inject
    SCNonFatalExceptionEventFactory nonFatalExceptionEventFactory;

    /**
     * The search built by the prepare step, used both as the lookup criteria and as the fallback
     * to save.
     */
    private Search searchCriteria;

    public SCFindExistingRecentSearchState(Search searchCriteria) {
        this.searchCriteria = searchCriteria;
    }

    /**
     * Example: three matches gives size 3, so one event is sent; one match sends nothing.
     */
    private void reportMultipleRecentSearches(List<Search> foundList) {
        // more than one stored match is reported as a non-fatal event
        if (foundList.size() > 1) {
            trackerManager.sendCommand(nonFatalExceptionEventFactory.createEmptyExceptionEvent());
        }
    }

    @Override
    public void onEnter(SCSearchFragment stateContext) {
        super.onEnter(stateContext);

        ScopeManager.injectActivity(this, this.stateContext.getActivity());

        // This state is the callback, so onResult is called with the matches.
        SCDatabaseTask task = databaseTaskFactory.createRecentSearchTask(searchCriteria, this);
        task.execute();
    }

    @Override
    public void onResult(List<Search> result) {

        Search search;
        // No stored match, so the newly prepared search is saved as it is.
        if (result.isEmpty()) {
            search = searchCriteria;
        } else {
            // The first match is reused so an existing entry is saved instead of a new duplicate,
            // e.g. of matches A and B, A is saved.
            search = result.get(0);
            reportMultipleRecentSearches(result);
        }

        // setState is called through the concrete fragment type, which also supplies the search
        // source.
        SCSearchFragment searchFragment = (SCSearchFragment) stateContext;
        searchFragment.setState(new SaveSearchInDatabaseState(search, searchFragment.getSearchSource()));
    }
}
