/*
 * Sync step that marks found favourites as being synced in the database by id. It then broadcasts
 * a local mass change and hands the same Favourite list to SCRequestCreateFavouritesState. The
 * class serves as both the task callback and the Extractor that maps each Favourite to its id.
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

public class SCMarkFavouritesForSyncingState
        extends SCFavouritesSyncState
        implements TaskCallback<Void>, Extractor<Favourite, Integer> {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    /**
     * Set at construction and passed on unchanged to SCRequestCreateFavouritesState after marking.
     */
    private final List<Favourite> favourites;
    private Context context;

    public SCMarkFavouritesForSyncingState(List<Favourite> favourites) {
        this.favourites = favourites;
    }

    @Override
    public void onEnter(SyncView currentSearch) {
        super.onEnter(currentSearch);

        // The context must be stored before the task runs because the broadcast in onResult needs
        // it.
        context = stateContext.getContext();

        ScopeManager.injectApplication(this);

        // extract yields each Favourite's id. For example, two favourites with ids 3 and 8 send
        // the ids 3 and 8 to the mark task.
        List<Integer> ids = CollectionUtils.extractAll(favourites, this);
        favouriteDatabaseTaskFactory
                .createMarkForSyncingTask(this, ids)
                .execute();
    }

    @Override
    public void onResult(Void result) {
        // The broadcast comes after the mark task completes, so listeners hear of the change once
        // the database has been updated.
        Intent changeIntent = favouriteChangeEventUtil.createMassChangeIntent(context);
        LocalBroadcastManager localBroadcastManager = androidObjectsFactory.getLocalBroadcastManager(context);
        localBroadcastManager.sendBroadcast(changeIntent);

        // The full Favourite objects, not just their ids, go on to the creation request.
        stateContext.setState(new SCRequestCreateFavouritesState(favourites));
    }

    /**
     * Extractor hook called by CollectionUtils.extractAll. It returns getId as an Integer.
     */
    @Override
    public Integer extract(Favourite source) {
        return source.getId();
    }
}
