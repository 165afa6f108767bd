/*
 * Detaches the state context from favourite-change notifications and does not move to another
 * state.
 */
package com.stepstone.base.service.favourite.state.remove;

import statemachine.FavouriteChangeListener;
import statemachine.FavouriteRemoveView;

public class SCUnregisterListenerState extends FavouriteRemoveBaseState {

    @Override
    public void onEnter(FavouriteRemoveView view) {
        super.onEnter(view);

        // As with registration, the cast fails with ClassCastException unless the state context
        // implements FavouriteChangeListener.
        this.stateContext.getFavouriteNotifier().unregisterListener((FavouriteChangeListener) this.stateContext);
    }
}
