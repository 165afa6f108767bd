/*
 * Creation step that sends a network request to create the listing's favourite, then maps the
 * outcome to the next state. onEnter injects the dependencies, builds the request from the
 * context's listing and passes this object to the request manager as its listener. The callbacks
 * then pick the transition: success leads to SCMarkCreationSuccessfulState, an authentication
 * error to SCAuthenticationFailedState, and any other error to SCMarkCreationFailedState.
 */
package com.stepstone.base.service.favourite.state.create;

import app.network.errors.LogoutError;
import app.network.requests.FavouritesCreateRequest;
import app.network.requests2.NetworkEmptyResponse;
import app.scope2.ScopeManager;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.ResponseListener;

import javax.inject.Inject;

import statecontext.StateContext;

public class SCRequestCreateFavouriteState extends FavouriteCreateBaseState implements ResponseListener<NetworkEmptyResponse> {

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCRequestFactory requestFactory;

    @Override
    public void onEnter(StateContext context) {
        super.onEnter(context);
        // This must run before requestFactory and requestManager are used, because both are
        // @Inject fields that only injection sets.
        ScopeManager.injectApplication(this);

        FavouritesCreateRequest request = requestFactory.createFavouritesListRequest(stateContext.getListing().getFavourite());
        requestManager.executeRequest(request, this, "favourites_create");
    }

    @Override
    public void onAuthenticationError(LogoutError error) {
        stateContext.changeState(new SCAuthenticationFailedState());
    }

    @Override
    protected void onError() {
        stateContext.changeState(new SCMarkCreationFailedState());
    }

    @Override
    public void onSuccess(NetworkEmptyResponse response) {
        stateContext.changeState(new SCMarkCreationSuccessfulState());
    }
}
