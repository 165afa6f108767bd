/*
 * Deletes the favourite through a database task. When the task reports back, it broadcasts the
 * change locally, detaches the favourite from the listing and notifies favourite listeners, then
 * moves on to registering the state context as a listener. It is entered for removals without a
 * session, for CREATION_FAILED favourites, and after a successful server delete.
 */
package com.stepstone.base.service.favourite.state.remove;

import android.content.Context;
import android.content.Intent;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.TaskCallback;

import repository.AppPreferences;

import javax.inject.Inject;

import app.scope2.ScopeManager;
import statemachine.FavouriteRemoveView;

/**
 * Last local step of a removal: deletes the favourite through the database task, announces the
 * change, and clears the favourite from the listing.
 */
public class SCRemoveFavouriteInDatabaseState extends FavouriteRemoveBaseState implements TaskCallback<Long> {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
    @Inject
    AppPreferences preferencesRepository;
    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    /**
     * This holds the context from onEnter so the task callback can build and send the broadcast.
     */
    private Context context;

    @Override
    public void onEnter(FavouriteRemoveView view) {
        super.onEnter(view);
        context = this.stateContext.getContext();
        // The injected fields are read on the next line, so injection has to come first.
        ScopeManager.injectApplication(this);

        // This deletes the favourite itself, not the listing row.
        favouriteDatabaseTaskFactory.createRemoveFavouriteTask(this, this.stateContext.getListing().getFavourite(), preferencesRepository.getCountry()).execute();
    }

    @Override
    public void onResult(Long id) {
        Listing listing = stateContext.getListing();
        // The listing ids are read before setFavourite(null) and belong to the listing itself, so
        // clearing the favourite later does not affect the intent.
        Intent intent = favouriteChangeEventUtil.createFavouriteChangedIntent(listing.getId(), listing.getServerId(), context);
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(intent);

        // After this, getFavourite() on the shared listing returns null for any later state or
        // observer.
        listing.setFavourite(null);
        stateContext.getFavouriteNotifier().notifyChanged(id);

        // This path ends by registering the listener, whereas the deletion-failed path ends by
        // unregistering it.
        stateContext.changeState(new SCRegisterListenerState());
    }
}
