/*
 * One step of the favourites sync state machine. On entry it starts a database task that collects
 * favourites to delete. Its onResult callback then picks the next state from the list that task
 * returns.
 */
package com.stepstone.base.service.favourite.state.sync;

import app.scope2.ScopeManager;
import app.util.CollectionUtils;
import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;
import sync.SyncView;

import java.util.List;

import javax.inject.Inject;

public class SCCheckForFavouritesToDeleteState
        extends SCFavouritesSyncState
        implements TaskCallback<List<Favourite>> {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Override
    public void onEnter(SyncView currentSearch) {
        super.onEnter(currentSearch);

        // favouriteDatabaseTaskFactory stays null until this call, so the task below must be
        // created after it.
        ScopeManager.injectApplication(this);

        favouriteDatabaseTaskFactory
                .createFavouritesToDeleteTask(this)
                .execute();
    }

    @Override
    public void onResult(List<Favourite> result) {
        // An empty list, as CollectionUtils.isEmpty judges it, leads to SCSyncSuccessfulState. Any
        // entries are handed on unchanged to SCSyncNoChangesState.
        if (CollectionUtils.isEmpty(result)) {
            stateContext.setState(new SCSyncSuccessfulState());
        } else {
            stateContext.setState(new SCSyncNoChangesState(result));
        }
    }
}
