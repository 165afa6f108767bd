package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.db.model.Favourite;

import java.util.List;

import sync.SyncView;

/**
 * State for the case where there are no changes to the set of {@link Favourite} objects.
 * It moves straight on to {@link SCSyncSuccessfulState}.
 */
public class SCSyncNoChangesState extends SCFavouritesSyncState {

    private final List<Favourite> favourites;

    public SCSyncNoChangesState(List<Favourite> favourites) {
        this.favourites = favourites;
    }

    /**
     * No injection happens here, since this state uses no injected fields before moving on to
     * success.
     */
    @Override
    public void onEnter(SyncView view) {
        super.onEnter(view);

        this.stateContext.setState(new SCSyncSuccessfulState());
    }
}
