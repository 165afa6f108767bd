/*
 * Cancels the expiring-offer notification scheduled for the listing, then hands over to the
 * session check. It is the first removal step when the favourite is not already deleting.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import javax.inject.Inject;

import app.scope2.ScopeManager;
import statemachine.FavouriteRemoveView;

public class SCUnscheduleExpiringOfferNotificationState extends FavouriteRemoveBaseState {

    @Inject
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    @Override
    public void onEnter(FavouriteRemoveView view) {
        super.onEnter(view);
        ScopeManager.injectApplication(this);

        // Cancellation happens before any local or server deletion, whichever path follows.
        expiringOfferTaskScheduler.cancelForListing(this.stateContext.getListing());
        stateContext.changeState(new SCCheckUserStatusState());
    }
}
