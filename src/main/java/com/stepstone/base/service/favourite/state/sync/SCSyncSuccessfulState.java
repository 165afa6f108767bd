package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.SCFavouritesService;

import app.scope2.ScopeManager;

import javax.inject.Inject;

import sync.SyncCallback;
import sync.SyncView;

/**
 * Last successful state in path. It notifies listener of the {@link SCFavouritesService} that the
 * synchronization process has finished and sends a local broadcast about it.
 *
 * @see SCFavouritesService
 */
public class SCSyncSuccessfulState extends SCFavouritesSyncState {

    /**
     * This field is null until injectApplication runs in onEnter.
     */
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    @Override
    public void onEnter(SyncView view) {
        super.onEnter(view);
        ScopeManager.injectApplication(this);

        final SCFavouritesService service = this.stateContext.getService();
        // The broadcast goes out before taskCompleted, so receivers are notified before the
        // service is told the task ended.
        service.getLocalBroadcastManager().sendBroadcast(androidObjectsFactory.createIntentForAction("com.stepstone.base.FAVOURITES_SYNCED_EVENT"));

        // The view is cast to SyncCallback, so a view that does not implement it throws
        // ClassCastException here.
        service.taskCompleted((SyncCallback) this.stateContext);
    }
}
