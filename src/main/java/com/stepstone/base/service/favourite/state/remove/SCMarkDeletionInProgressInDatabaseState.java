/*
 * First step of a server-backed removal. The favourite is marked DELETING and saved through an
 * insert task. When the save reports back, a local broadcast and the favourite notifier announce
 * the change, and then the server delete request state takes over. The context is kept from
 * onEnter because the callback needs it to build and send the broadcast.
 */
package com.stepstone.base.service.favourite.state.remove;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.ListingSyncState;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.TaskCallback;

import repository.AppPreferences;

import javax.inject.Inject;

import app.scope2.ScopeManager;
import statemachine.FavouriteRemoveView;

public class SCMarkDeletionInProgressInDatabaseState extends FavouriteRemoveBaseState implements TaskCallback<Long> {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
    @Inject
    AppPreferences preferencesRepository;
    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    /**
     * This is captured in onEnter and read in onResult, which runs later from the database task
     * callback.
     */
    private Context context;

    @Override
    public void onEnter(FavouriteRemoveView view) {
        super.onEnter(view);
        context = this.stateContext.getContext();
        ScopeManager.injectApplication(this);

        final Listing listing = this.stateContext.getListing();
        // The insert task receives the listing already carrying DELETING, so the stored favourite
        // reflects the in-progress delete.
        listing.getFavourite().setStatus(ListingSyncState.DELETING);
        favouriteDatabaseTaskFactory.createInsertFavouriteTask(this, listing, preferencesRepository.getCountry()).execute();
    }

    @Override
    public void onResult(Long id) {
        Listing listing = stateContext.getListing();
        // The intent is built from both the local listing id and the server id.
        Intent intent = favouriteChangeEventUtil.createFavouriteChangedIntent(listing.getId(), listing.getServerId(), context);
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(intent);

        // Notifier listeners receive the id returned by the insert task.
        stateContext.getFavouriteNotifier().notifyChanged(id);

        // The server call starts only after the DELETING status has been saved and announced.
        stateContext.changeState(new SCRequestDeleteFavouriteState());
    }
}
