/*
 * First step of favourite creation. On entry it injects its session helper and moves to the
 * logged-in database state or the local database state, depending on whether a user is logged in.
 */
package com.stepstone.base.service.favourite.state.create;

import app.scope2.ScopeManager;
import statecontext.StateContext;

import com.stepstone.base.util.SCSessionUtil;

import javax.inject.Inject;

public class SCCheckUserStatusState extends FavouriteCreateBaseState {
    @Inject
    SCSessionUtil sessionUtil;

    @Override
    public void onEnter(StateContext stateContext) {
        super.onEnter(stateContext);
        ScopeManager.injectApplication(this);
        // sessionUtil is read only after the injection above has filled it.
        if (sessionUtil.isLoggedIn()) {
            this.stateContext.changeState(new SCCreateFavouriteForLoggedInUserInDatabaseState());
        } else {
            this.stateContext.changeState(new SCCreateLocalFavouriteInDatabaseState());
        }
    }
}
