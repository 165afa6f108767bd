/*
 * Sync step that, on entry, queries the database for favourites needing sync in the context's
 * country and branches on the result. If none are found it goes to SCRequestFetchFavouritesState.
 * Otherwise the found favourites go to SCMarkFavouritesForSyncingState.
 */
package com.stepstone.base.service.favourite.state.sync;

import app.scope2.ScopeManager;
import app.util.CollectionUtils;
import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;
import sync.SyncView;

import java.util.List;

import javax.inject.Inject;

public class SCCheckForFavouritesToSyncState
        extends SCFavouritesSyncState
        implements TaskCallback<List<Favourite>> {

    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Override
    public void onEnter(SyncView currentSearch) {
        super.onEnter(currentSearch);

        ScopeManager.injectApplication(this);

        // The country code is read from stateContext here, whereas the fetch and merge states read
        // it from AppPreferences.
        favouriteDatabaseTaskFactory
                .createFavouritesToSyncTask(this, stateContext.getCountryCode())
                .execute();
    }

    @Override
    public void onResult(List<Favourite> result) {
        // An empty result skips marking. A non-empty list is passed on as is, so later states work
        // on these same Favourite objects.
        if (CollectionUtils.isEmpty(result)) {
            stateContext.setState(new SCRequestFetchFavouritesState());
        } else {
            stateContext.setState(new SCMarkFavouritesForSyncingState(result));
        }
    }
}
