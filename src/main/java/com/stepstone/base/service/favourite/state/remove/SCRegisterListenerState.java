/*
 * Subscribes the state context to favourite changes and does not move to any further state.
 */
package com.stepstone.base.service.favourite.state.remove;

import statemachine.FavouriteChangeListener;
import statemachine.FavouriteRemoveView;

public class SCRegisterListenerState extends FavouriteRemoveBaseState {

    @Override
    public void onEnter(FavouriteRemoveView view) {
        super.onEnter(view);

        // The cast requires the state context to implement FavouriteChangeListener; otherwise it
        // throws ClassCastException.
        this.stateContext.getFavouriteNotifier().registerListener((FavouriteChangeListener) this.stateContext);
    }
}
