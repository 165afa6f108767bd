/*
 * Decides whether the removal steps run at all, or whether the state context is only registered as
 * a favourite-change listener.
 */
package com.stepstone.base.service.favourite.state.remove;

import statemachine.FavouriteRemoveView;

public class SCCheckExpiringOfferState extends FavouriteRemoveBaseState {

    @Override
    public void onEnter(FavouriteRemoveView view) {
        super.onEnter(view);

        // When the favourite is already deleting, no removal step is repeated and the flow only
        // registers for later changes.
        if (this.stateContext.getListing().isFavouriteNotDeleting()) {
            stateContext.changeState(new SCUnscheduleExpiringOfferNotificationState());
        } else {
            stateContext.changeState(new SCRegisterListenerState());
        }
    }
}
