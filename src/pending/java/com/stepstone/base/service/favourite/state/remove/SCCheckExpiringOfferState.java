package com.stepstone.base.service.favourite.state.remove;

import statemachine.FavouriteRemoveView;

/**
 * Entry check: a removal already in progress is not started again, and the flow only re-registers
 * the listener.
 */
public class SCCheckExpiringOfferState extends FavouriteRemoveBaseState {

    @Override
    public void attach(FavouriteRemoveView view) {
        super.attach(view);

        if (this.view.getListing().isFavouriteNotDeleting()) {
            ((FavouriteRemoveView) this.view).changeState(new SCUnscheduleExpiringOfferNotificationState());
        } else {
            ((FavouriteRemoveView) this.view).changeState(new SCRegisterListenerState());
        }
    }
}
