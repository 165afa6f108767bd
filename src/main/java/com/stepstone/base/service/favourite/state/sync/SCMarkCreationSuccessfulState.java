/*
 * Sync step that marks a given list of favourites as successfully created in the database, by id.
 * It then sends a local mass-change broadcast and moves to SCRequestFetchFavouritesState. The
 * class is its own task callback and its own Extractor, turning each Favourite into its integer id
 * for the task.
 */
package com.stepstone.base.service.favourite.state.sync;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.scope2.ScopeManager;
import app.util.CollectionUtils;
import app.util.Extractor;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.TaskCallback;
import sync.SyncView;

import java.util.List;

import javax.inject.Inject;

public class SCMarkCreationSuccessfulState
        extends SCFavouritesSyncState
        implements TaskCallback<Void>, Extractor<Favourite, Integer> {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    /**
     * Set once through the constructor. Only the ids leave this class; the objects are not
     * modified here.
     */
    private final List<Favourite> favourites;
    private Context context;

    public SCMarkCreationSuccessfulState(List<Favourite> favourites) {
        this.favourites = favourites;
    }

    @Override
    public void onEnter(SyncView currentSearch) {
        super.onEnter(currentSearch);

        // Stored before the task starts because the broadcast in onResult needs the context.
        context = stateContext.getContext();

        ScopeManager.injectApplication(this);

        // Ids are taken through extract below. For example, favourites with ids 2, 5 and 7 send
        // the ids 2, 5 and 7 to the mark task.
        List<Integer> ids = CollectionUtils.extractAll(favourites, this);
        favouriteDatabaseTaskFactory
                .createMarkCreationSuccessfulTask(this, ids)
                .execute();
    }

    @Override
    public void onResult(Void result) {
        // One mass-change intent covers the whole batch and is sent only after the database update
        // completes.
        Intent changeIntent = favouriteChangeEventUtil.createMassChangeIntent(context);
        LocalBroadcastManager localBroadcastManager = androidObjectsFactory.getLocalBroadcastManager(context);
        localBroadcastManager.sendBroadcast(changeIntent);

        // Moves to SCRequestFetchFavouritesState, the same state the failure path uses.
        stateContext.setState(new SCRequestFetchFavouritesState());
    }

    /**
     * Extractor hook used by CollectionUtils.extractAll. It returns the favourite's id as an
     * Integer.
     */
    @Override
    public Integer extract(Favourite source) {
        return source.getId();
    }
}
