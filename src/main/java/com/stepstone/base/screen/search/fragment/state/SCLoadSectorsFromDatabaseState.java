/*
 * First loading step of the deep link flow, which reads sector criteria from the database. It
 * keeps the link, starts the sectors task with itself as the callback, and on result passes link
 * and sectors to the state that decides whether locations are needed.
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

public class SCLoadSectorsFromDatabaseState extends SearchFragmentState implements TaskCallback<List<Criterion>> {

    @Inject
    SCDatabaseTaskFactory databaseTaskFactory;

    /**
     * The deep link, passed on untouched to the next state.
     */
    private Uri uri;

    public SCLoadSectorsFromDatabaseState(Uri uri) {
        this.uri = uri;
    }

    @Override
    public void onEnter(SCSearchFragment stateContext) {
        super.onEnter(stateContext);

        ScopeManager.injectActivity(this, this.stateContext.getActivity());

        // Passing this as the callback brings the loaded sectors back into onResult.
        SCDatabaseTask task = databaseTaskFactory.createSectorsTask(this);
        task.execute();
    }

    @Override
    public void onResult(List<Criterion> sectors) {
        this.stateContext.setState(new SCCheckIfNeedToLoadLocationsState(uri, sectors));
    }
}
