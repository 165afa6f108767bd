/*
 * Sync step that loads favourite listings for the country stored in AppPreferences through a
 * database task. It hands the whole resulting list to
 * SCSyncScheduledExpiringOfferNotificationsState.
 */
package com.stepstone.base.service.favourite.state.sync;

import android.content.Context;

import app.scope2.ScopeManager;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;
import repository.AppPreferences;
import sync.SyncView;

import java.util.List;

import javax.inject.Inject;

public class SCFetchFavouritesFromDatabaseState
        extends SCFavouritesSyncState
        implements TaskCallback<List<Listing>> {

    @Inject
    AppPreferences preferencesRepository;
    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    private Context context;

    @Override
    public void onEnter(SyncView currentSearch) {
        super.onEnter(currentSearch);

        context = stateContext.getContext();

        // Injection fills preferencesRepository and the task factory, and both are needed on the
        // next line.
        ScopeManager.injectApplication(this);

        // The country comes from AppPreferences, not from stateContext, so it follows the stored
        // preference at the moment this state is entered.
        favouriteDatabaseTaskFactory
                .createFetchFavouritesTask(this, preferencesRepository.getCountry())
                .execute();
    }

    @Override
    public void onResult(List<Listing> result) {
        // There is no empty check here: the list is passed on whatever its size.
        stateContext.setState(new SCSyncScheduledExpiringOfferNotificationsState(result));
    }
}
