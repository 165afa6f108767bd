/*
 * Deep link step that loads location criteria from the database. It keeps the link and the earlier
 * loaded sectors, starts the locations task with itself as the callback, and on result moves to
 * the search state with link, sectors and locations together.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.net.Uri;

import app.scope2.ScopeManager;

import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.screen.search.fragment.SCSearchFragment;
import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Inject;

public class SCLoadLocationsFromDatabaseState extends SearchFragmentState implements TaskCallback<List<Criterion>> {

    @Inject
    SCDatabaseTaskFactory databaseTaskFactory;

    /**
     * Carried from the sectors step and passed on unchanged.
     */
    private List<Criterion> sectors;
    private Uri uri;

    public SCLoadLocationsFromDatabaseState(Uri uri, List<Criterion> sectors) {
        this.uri = uri;
        this.sectors = sectors;
    }

    @Override
    public void onEnter(SCSearchFragment stateContext) {
        super.onEnter(stateContext);

        ScopeManager.injectActivity(this, this.stateContext.getActivity());

        // Passing this as the callback brings the loaded locations back into onResult.
        SCDatabaseTask task = databaseTaskFactory.createLocationsTask(this);
        task.execute();
    }

    @Override
    public void onResult(List<Criterion> locations) {
        // The three-argument constructor is used so the loaded locations replace the search
        // state's empty default.
        stateContext.setState(new SCPerformSearchFromDeepLinkState(uri, sectors, locations));
    }
}
