package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.service.SCFavouritesService;

import app.scope2.ScopeManager;

import javax.inject.Inject;

import sync.SyncCallback;
import sync.SyncView;

/**
 * Last state in path. It notifies listeners of {@link SCFavouritesService} that the error has occurred during the
 * synchronization process.
 *
 * @see SCFavouritesService
 */
public class SCSyncErrorState extends SCFavouritesSyncState {

    /**
     * This field stays null until injectApplication runs in onEnter.
     */
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    @Override
    public void onEnter(SyncView view) {
        super.onEnter(view);
        ScopeManager.injectApplication(this);

        final SCFavouritesService service = this.stateContext.getService();
        // Sends the same broadcast action as SCSyncSuccessfulState, so receivers cannot tell
        // failure from success by the action alone.
        service.getLocalBroadcastManager().sendBroadcast(androidObjectsFactory.createIntentForAction("com.stepstone.base.FAVOURITES_SYNCED_EVENT"));

        // The view is cast to SyncCallback, so a view that does not implement it throws
        // ClassCastException here.
        service.taskFailed((SyncCallback) this.stateContext);
    }
}
