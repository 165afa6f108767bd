/*
 * Logout step that cancels every scheduled expiring-offer task, then passes control to the
 * database deletion state.
 */
package com.stepstone.base.service.favourite.state.logout;

import app.scope2.ScopeManager;

import com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferTaskScheduler;

import javax.inject.Inject;

import statecontext.LogoutStateContext;

public class SCUnscheduleAllExpiringOfferNotificationsState extends FavouriteLogoutBaseState {

    @Inject
    SCExpiringOfferTaskScheduler expiringOfferTaskScheduler;

    @Override
    public void onEnter(LogoutStateContext stateContext) {
        super.onEnter(stateContext);
        // Injection must come before the cancelAll call, which uses the injected scheduler field.
        ScopeManager.injectApplication(this);

        expiringOfferTaskScheduler.cancelAll();
        stateContext.changeState(new SCDeleteFavouritesInDatabaseState());
    }
}
