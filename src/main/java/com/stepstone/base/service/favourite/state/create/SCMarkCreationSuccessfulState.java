/*
 * Records a successful favourite creation. On entry it marks the listing's favourite as SYNCED and
 * writes the listing through the insert task. Once the task calls back, it broadcasts the change,
 * passes the returned id to the favourites service and moves to the completed state.
 */
package com.stepstone.base.service.favourite.state.create;

import android.content.Context;
import android.content.Intent;

import app.scope2.ScopeManager;
import statecontext.StateContext;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.db.model.ListingSyncState;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.TaskCallback;

import repository.AppPreferences;

import javax.inject.Inject;

public class SCMarkCreationSuccessfulState extends FavouriteCreateBaseState implements TaskCallback<Long> {

    @Inject
    AppPreferences preferencesRepository;
    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    /**
     * Saved in onEnter for use in onResult after the task finishes.
     */
    private Context context;

    @Override
    public void onEnter(StateContext stateContext) {
        super.onEnter(stateContext);
        context = this.stateContext.getContext();
        ScopeManager.injectApplication(this);
        Listing listing = this.stateContext.getListing();
        // Like the failed state, this needs the favourite already attached to the listing, and it
        // sets the status before the task is built.
        listing.getFavourite().setStatus(ListingSyncState.SYNCED);
        favouriteDatabaseTaskFactory.createInsertFavouriteTask(this, listing, preferencesRepository.getCountry()).execute();
    }

    @Override
    public void onResult(Long id) {
        Listing listing = stateContext.getListing();
        String itemRowId = listing.getId();
        String serverId = listing.getServerId();
        Intent intent = favouriteChangeEventUtil.createFavouriteChangedIntent(itemRowId, serverId, context);
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(intent);
        stateContext.getFavouritesService().notifyFavouritesChanged(id);
        // Success ends in the completed state, the same as the local creation path.
        stateContext.changeState(new FavouriteCreateCompletedState());
    }
}
