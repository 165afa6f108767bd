/*
 * Creation step that may schedule an expiring-offer task for the listing, then moves on to
 * checking the user's status.
 */
package com.stepstone.base.service.favourite.state.create;

import app.scope2.ScopeManager;

import com.stepstone.base.db.model.Listing;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import javax.inject.Inject;

import statecontext.StateContext;

public class SCScheduleExpiringOfferNotificationState extends FavouriteCreateBaseState {

    @Inject
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    @Override
    public void onEnter(StateContext context) {
        super.onEnter(context);
        ScopeManager.injectApplication(this);

        final Listing listing = stateContext.getListing();

        // Scheduling happens only for a listing with no apply status. In either case the flow
        // continues to SCCheckUserStatusState.
        if (listing.getApplyStatus() == null) {
            expiringOfferTaskScheduler.scheduleForListing(listing);
        }
        stateContext.changeState(new SCCheckUserStatusState());
    }
}
