/*
 * Sync step that marks a given list of favourites as creation-failed in the database, identified
 * by id. It then announces the change by local broadcast and goes to
 * SCRequestFetchFavouritesState. The class is its own task callback and its own Extractor, which
 * maps each Favourite to its integer id.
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

public class SCMarkCreationFailedState
        extends SCFavouritesSyncState
        implements TaskCallback<Void>, Extractor<Favourite, Integer> {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    /**
     * Set once at construction. Only the ids are sent to the database task; the Favourite objects
     * themselves are not changed here.
     */
    private final List<Favourite> favourites;
    private Context context;

    public SCMarkCreationFailedState(List<Favourite> favourites) {
        this.favourites = favourites;
    }

    @Override
    public void onEnter(SyncView currentSearch) {
        super.onEnter(currentSearch);

        // Context is stored before the task runs because onResult needs it for the broadcast.
        context = stateContext.getContext();

        ScopeManager.injectApplication(this);

        // extractAll applies extract to each entry. For example, favourites with ids 4 and 9 yield
        // the ids 4 and 9 for the mark task.
        List<Integer> ids = CollectionUtils.extractAll(favourites, this);
        favouriteDatabaseTaskFactory
                .createMarkCreationFailedTask(this, ids)
                .execute();
    }

    @Override
    public void onResult(Void result) {
        // Listeners get one mass-change intent for the whole batch, sent only after the mark task
        // has finished.
        Intent changeIntent = favouriteChangeEventUtil.createMassChangeIntent(context);
        LocalBroadcastManager localBroadcastManager = androidObjectsFactory.getLocalBroadcastManager(context);
        localBroadcastManager.sendBroadcast(changeIntent);

        // A failed batch still continues to SCRequestFetchFavouritesState, the same next state as
        // the success path.
        stateContext.setState(new SCRequestFetchFavouritesState());
    }

    /**
     * Extractor hook called by CollectionUtils.extractAll. It returns getId boxed as Integer.
     */
    @Override
    public Integer extract(Favourite source) {
        return source.getId();
    }
}
