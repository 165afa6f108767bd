/*
 * Records a failed server deletion. It marks the listing's favourite DELETION_FAILED and saves it
 * with an insert task. When that task reports back, it ends the flow by unregistering the state
 * context as a listener.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.db.model.ListingSyncState;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.service.favourite.db.factory.SCFavouriteDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import repository.AppPreferences;

import javax.inject.Inject;

import app.scope2.ScopeManager;
import statemachine.FavouriteRemoveView;

public class SCMarkDeletionFailedInDatabaseState extends FavouriteRemoveBaseState implements TaskCallback<Long> {

    @Inject
    AppPreferences preferencesRepository;
    @Inject
    SCFavouriteDatabaseTaskFactory favouriteDatabaseTaskFactory;

    @Override
    public void onEnter(FavouriteRemoveView view) {
        super.onEnter(view);
        // This populates preferencesRepository and favouriteDatabaseTaskFactory, and both are used
        // on the next lines.
        ScopeManager.injectApplication(this);

        Listing listing = this.stateContext.getListing();
        listing.getFavourite().setStatus(ListingSyncState.DELETION_FAILED);
        // This state is passed as the task's callback, so the transition in onResult happens only
        // after the write completes.
        favouriteDatabaseTaskFactory.createInsertFavouriteTask(this, listing, preferencesRepository.getCountry()).execute();
    }

    @Override
    public void onResult(Long id) {
        // The returned id is not used; only completion of the save matters here.
        stateContext.changeState(new SCUnregisterListenerState());
    }
}
