/*
 * Sends the reset-job-count network request for the context's alert key and branches on the
 * outcome. On a successful response it goes on to reset the count in the local database. On error
 * it goes to ResetFailedState, so the local count is left untouched when the server call fails.
 * The request manager and the request factory are injected on entry.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.ResponseListener;

import javax.inject.Inject;

import alert.service.ResetAlertsState;
import app.network.requests2.EmptyRequest;
import app.scope2.ScopeManager;

public class SCRequestResetAlertJobCountState extends AbstractResetAlertState
        implements ResponseListener<EmptyRequest> {

    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    SCRequestFactory requestFactory;

    @Override
    public void onEnter(ResetAlertsState state) {
        super.onEnter(state);

        // The request manager and factory fields are null until this call, so it must precede the
        // request below.
        ScopeManager.injectApplication(this);

        // The request is built from the alert key and sent with the "alert_reset" label, with this
        // state as its response listener.
        requestManager.executeRequest(requestFactory.createResetAlertJobCountRequest(stateContext.getAlertKey()),
                this, "alert_reset");
    }

    @Override
    protected void onError() {
        stateContext.changeState(new ResetFailedState());
    }

    @Override
    public void onSuccess(EmptyRequest response) {
        stateContext.changeState(new SCResetAlertJobCountInDatabaseState());
    }
}
