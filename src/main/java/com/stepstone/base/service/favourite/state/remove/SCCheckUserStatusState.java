/*
 * Routes the removal by session state. Logged-in users continue to the status check that may
 * involve the server, while others only delete the favourite locally.
 */
package com.stepstone.base.service.favourite.state.remove;

import com.stepstone.base.util.SCSessionUtil;

import javax.inject.Inject;

import app.scope2.ScopeManager;
import statemachine.FavouriteRemoveView;

public class SCCheckUserStatusState extends FavouriteRemoveBaseState {

    @Inject
    SCSessionUtil sessionUtil;

    @Override
    public void onEnter(FavouriteRemoveView view) {
        super.onEnter(view);
        // This fills the @Inject field, so it must run before sessionUtil is read below. Until
        // then the field is null.
        ScopeManager.injectApplication(this);

        if (sessionUtil.isLoggedIn()) {
            stateContext.changeState(new SCCheckCreationFailedState());
        } else {
            stateContext.changeState(new SCRemoveFavouriteInDatabaseState());
        }
    }
}
