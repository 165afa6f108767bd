/*
 * Replaces all scheduled expiring-offer notifications with those for the given listings, then
 * continues the sync with the check for favourites to delete.
 */
package com.stepstone.base.service.favourite.state.sync;

import com.stepstone.base.db.model.Listing;
import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import app.scope2.ScopeManager;

import java.util.List;

import javax.inject.Inject;

import sync.SyncView;

/**
 * State that reschedules the notifications about expiring listings.
 *
 * @see SCExpiringOfferTaskScheduler
 */
public class SCSyncScheduledExpiringOfferNotificationsState extends SCFavouritesSyncState {

    @Inject
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    private List<Listing> notifications;

    public SCSyncScheduledExpiringOfferNotificationsState(List<Listing> notifications) {
        this.notifications = notifications;
    }

    @Override
    public void onEnter(SyncView view) {
        super.onEnter(view);
        ScopeManager.injectApplication(this);

        // Cancelling before scheduling removes notifications for listings that are no longer in
        // the list, so they are not left beside the new ones.
        expiringOfferTaskScheduler.cancelAll();
        expiringOfferTaskScheduler.scheduleAll(notifications);
        // The next state is set as soon as scheduling returns.
        this.stateContext.setState(new SCCheckForFavouritesToDeleteState());
    }
}
