/*
 * Sends the pause-alerts request to the server and branches on the outcome. On entry it fills its
 * fields, builds the request through the request factory, and executes it with itself as the
 * response listener. A success moves the context to SCMarkPauseSuccessfulState, and the onError
 * hook of the base class moves it to SCMarkPauseFailedState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.ResponseListener;

import javax.inject.Inject;

import app.network.requests2.EmptyRequest;

import app.scope2.ScopeManager;

import alert.service.PauseAllAlertsState;

public class SCRequestPauseAlertsState extends SCPauseAlertBaseState implements ResponseListener<EmptyRequest> {

    @Inject
    SCNetworkRequestManager requestManager;

    @Inject
    SCRequestFactory requestFactory;

    @Override
    public void onEnter(PauseAllAlertsState stateContext) {
        super.onEnter(stateContext);
        ScopeManager.injectApplication(this);
        // The request is passed under the tag "alerts_pause", and this state is the listener for
        // its response.
        requestManager.executeRequest(requestFactory.createPauseAlertsRequest(), this, "alerts_pause");
    }

    @Override
    public void onSuccess(EmptyRequest response) {
        this.stateContext.changeState(new SCMarkPauseSuccessfulState());
    }

    @Override
    protected void onError() {
        this.stateContext.changeState(new SCMarkPauseFailedState());
    }
}
