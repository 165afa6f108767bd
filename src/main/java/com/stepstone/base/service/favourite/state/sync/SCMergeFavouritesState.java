/*
 * Sync step that takes listings received as favourites, attaches a new SYNCED Favourite to each,
 * and merges them into the database for the country in AppPreferences. The merge task returns a
 * Long that becomes the context's last sync id. Before that, a mass-change broadcast is sent. The
 * state machine then moves to SCFetchFavouritesFromDatabaseState to reload favourites from the
 * database.
 */
package com.stepstone.base.service.favourite.state.sync;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.scope2.ScopeManager;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.db.model.ListingSyncState;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.task.background.TaskCallback;
import repository.AppPreferences;
import sync.SyncView;

import java.util.List;

import javax.inject.Inject;

public class SCMergeFavouritesState
        extends SCFavouritesSyncState
        implements TaskCallback<Long> {

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    @Inject
    SCFavouriteFactory favouriteFactory;
    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;
    @Inject
    AppPreferences preferencesRepository;

    /**
     * The listings are changed in place in onEnter, so whoever holds this list also sees the
     * attached Favourite objects.
     */
    private final List<Listing> favourites;
    private Context context;

    public SCMergeFavouritesState(List<Listing> favourites) {
        this.favourites = favourites;
    }

    @Override
    public void onEnter(SyncView currentSearch) {
        super.onEnter(currentSearch);

        // The context is kept for the broadcast in onResult, and injection below must run before
        // favouriteFactory is used in the loop.
        context = stateContext.getContext();

        ScopeManager.injectApplication(this);

        // Each listing gets a Favourite in SYNCED state, built from the listing's own server id
        // and country code. An empty list attaches nothing, but the merge task still runs.
        for (Listing favourite : favourites) {
            Favourite synced = favouriteFactory
                    .createFavouriteFor(ListingSyncState.SYNCED, favourite.getServerId(), favourite.getCountryCode());
            favourite.setFavourite(synced);
        }
        // The merge uses the country from AppPreferences, which is passed separately from each
        // listing's own country code used above.
        favouriteDatabaseTaskFactory
                .createMergeFavouritesTask(this, favourites, preferencesRepository.getCountry())
                .execute();
    }

    @Override
    public void onResult(Long result) {
        // Listeners hear of the mass change once the merge has finished.
        Intent changeIntent = favouriteChangeEventUtil.createMassChangeIntent(context);
        LocalBroadcastManager localBroadcastManager = androidObjectsFactory.getLocalBroadcastManager(context);
        localBroadcastManager.sendBroadcast(changeIntent);

        // The Long returned by the merge task is stored in the shared context as the last sync id
        // before the state changes.
        stateContext.setLastSyncId(result);

        // The state machine continues by reloading favourites from the database, which now include
        // the merged entries.
        stateContext.setState(new SCFetchFavouritesFromDatabaseState());
    }
}
