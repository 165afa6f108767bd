/*
 * Sends the delete call for the context's alert key through the network manager, tagged
 * "alert_delete". Success continues to removing the local database row. An error goes to the
 * failed-marking state, so the row ends with status DELETION_FAILED rather than being deleted.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import alert.service.CancelNotificationsState;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.ResponseListener;

import app.scope2.ScopeManager;
import app.network.requests2.EmptyRequest;

import javax.inject.Inject;

public class SCRequestDeleteAlertState extends SCDeleteAlertBaseState implements ResponseListener<EmptyRequest> {

    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SCNetworkRequestManager requestManager;

    @Override
    public void onEnter(CancelNotificationsState cancelNotificationsState) {
        super.onEnter(cancelNotificationsState);

        ScopeManager.injectApplication(this);

        // This state is passed as the response listener, so the network result arrives in
        // onSuccess or onError below.
        requestManager.executeRequest(requestFactory.createAlertRequest(stateContext.getAlertKey()), this, "alert_delete");
    }

    @Override
    protected void onError() {
        stateContext.changeState(new SCMarkDeleteFailedState());
    }

    @Override
    public void onSuccess(EmptyRequest response) {
        stateContext.changeState(new SCDeleteAlertFromDatabaseState());
    }
}
