/*
 * Chooses between removing the favourite only locally and marking it for a server-backed delete,
 * based on the favourite's sync status.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.db.model.ListingSyncState;

import statemachine.FavouriteRemoveView;

public class SCCheckCreationFailedState extends FavouriteRemoveBaseState {

    @Override
    public void onEnter(FavouriteRemoveView view) {
        super.onEnter(view);

        // Only CREATION_FAILED goes straight to local removal. Any other status goes through the
        // DELETING mark and then the server request.
        if (this.stateContext.getListing().getFavourite().getStatus().equals(ListingSyncState.CREATION_FAILED)) {
            stateContext.changeState(new SCRemoveFavouriteInDatabaseState());
        } else {
            stateContext.changeState(new SCMarkDeletionInProgressInDatabaseState());
        }
    }
}
