/*
 * Sync step that starts a database task to clean up favourite tasks left in progress. It then
 * broadcasts a mass-change intent locally and moves to SCCheckForFavouritesToSyncState. The class
 * acts as its own task callback, so onResult runs once the cleanup task reports back.
 */
package com.stepstone.base.service.favourite.state.sync;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.scope2.ScopeManager;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.TaskCallback;
import sync.SyncView;

import javax.inject.Inject;

public class SCCleanUpTasksInProgressState
        extends SCFavouritesSyncState
        implements TaskCallback<Void> {

    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;
    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    /**
     * Captured in onEnter and read in onResult to build the intent and get the
     * LocalBroadcastManager.
     */
    private Context context;

    @Override
    public void onEnter(SyncView currentSearch) {
        super.onEnter(currentSearch);

        // Context and injected fields must both be in place before the task starts, because
        // onResult uses all of them.
        context = stateContext.getContext();

        ScopeManager.injectApplication(this);

        favouriteDatabaseTaskFactory
                .createCleanUpTasksInProgressTask(this)
                .execute();
    }

    @Override
    public void onResult(Void result) {
        // The Void result is not read. The broadcast is sent before the state change, so listeners
        // hear of the cleanup before the sync check begins.
        Intent changeIntent = favouriteChangeEventUtil.createMassChangeIntent(context);
        LocalBroadcastManager localBroadcastManager = androidObjectsFactory.getLocalBroadcastManager(context);
        localBroadcastManager.sendBroadcast(changeIntent);

        stateContext.setState(new SCCheckForFavouritesToSyncState());
    }
}
