/*
 * Stores a favourite on the path taken when no user is logged in. On entry it injects its
 * dependencies, attaches a new favourite built from the listing's server id and country code, and
 * starts a database insert. When the insert reports back, onResult broadcasts the change, notifies
 * the favourites service, moves to the completed state and then persists the listing.
 */
package com.stepstone.base.service.favourite.state.create;

import android.content.Context;
import android.content.Intent;

import app.scope2.ScopeManager;
import statecontext.StateContext;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.db.model.factory.SCFavouriteFactory;
import com.stepstone.base.domain.interactor.SCPersistListingUseCase;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.SCFavouriteChangeEventUtil;
import com.stepstone.base.util.rx.NoOpCompletableObserver;
import com.stepstone.base.util.task.background.TaskCallback;

import repository.AppPreferences;

import javax.inject.Inject;

public class SCCreateLocalFavouriteInDatabaseState extends FavouriteCreateBaseState implements TaskCallback<Long> {

    @Inject
    AppPreferences preferencesRepository;
    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;
    @Inject
    SCFavouriteFactory favouriteFactory;
    @Inject
    SCFavouriteChangeEventUtil favouriteChangeEventUtil;
    @Inject
    SCPersistListingUseCase persistListingUseCase;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    @Inject
    ListingMapper listingMapper;
    /**
     * Kept from onEnter because onResult runs later, when the task calls back, and needs it for
     * the intent and the broadcast manager.
     */
    private Context context;

    @Override
    public void onEnter(StateContext stateContext) {
        super.onEnter(stateContext);

        this.context = this.stateContext.getContext();

        // Injection runs after super.onEnter and before any injected field below is used.
        ScopeManager.injectApplication(this);

        Listing listing = this.stateContext.getListing();
        String serverId = listing.getServerId();
        String countryCode = listing.getCountryCode();

        listing.setFavourite(favouriteFactory.createFavourite(serverId, countryCode));

        // The preferences country is passed as the task's third argument. This state is the task's
        // callback, so onResult fires when the task finishes.
        favouriteDatabaseTaskFactory.createInsertFavouriteTask(this, listing, preferencesRepository.getCountry())
                .execute();
    }

    @Override
    public void onResult(Long itemId) {
        Listing listing = stateContext.getListing();
        String itemRowId = listing.getId();
        String serverId = listing.getServerId();

        Intent intent = favouriteChangeEventUtil.createFavouriteChangedIntent(itemRowId, serverId, context);
        androidObjectsFactory.getLocalBroadcastManager(context).sendBroadcast(intent);

        stateContext.getFavouritesService().notifyFavouritesChanged(itemId);

        stateContext.changeState(new FavouriteCreateCompletedState());

        // Persisting runs after the state change with a no-op observer, so its outcome has no
        // effect on the transition already made.
        persistListingUseCase.execute(new NoOpCompletableObserver(), listingMapper.toListingModel(listing));
    }
}
