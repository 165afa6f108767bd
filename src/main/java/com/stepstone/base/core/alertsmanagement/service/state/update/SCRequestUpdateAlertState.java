/*
 * Sends the alert update to the server and routes the outcome. The request is built from the alert
 * passed in by the previous state, the context's alert key, the stored country and the alert's
 * language. The state registers itself as the response listener, so a success moves the flow to
 * SCMarkUpdateSuccessfulState and an error moves it to SCMarkUpdateFailedState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.api.JobAlertApi;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.util.ResponseListener;

import alert.service.UpdateAlertState;
import app.network.requests.UpdateJobAlertRequest;
import app.network.requests2.EmptyRequest;
import app.scope2.ScopeManager;
import repository.AppPreferences;

import javax.inject.Inject;

public class SCRequestUpdateAlertState extends AlertUpdateState implements ResponseListener<EmptyRequest> {

    @Inject SCRequestFactory requestFactory;
    @Inject SCNetworkRequestManager requestManager;
    @Inject AppPreferences preferencesRepository;

    /**
     * Request body handed over by the previous state, fixed for the life of this instance.
     */
    private final JobAlertApi alert;

    public SCRequestUpdateAlertState(final JobAlertApi alert) {
        this.alert = alert;
    }

    @Override
    public void onEnter(final UpdateAlertState stateContext) {
        super.onEnter(stateContext);

        // Fills the three @Inject fields, which are null until now, so it must run before the
        // request factory and preferences are used below.
        ScopeManager.injectApplication(this);

        UpdateJobAlertRequest request = requestFactory.createAlertUpdateRequest(
                                            alert,
									        this.stateContext.getAlertKey(),
								            preferencesRepository.getCountry(),
								            alert.getLanguage());

        requestManager.executeRequest(request, this, "alert_create");
    }

    @Override
    protected void onError() {
        stateContext.changeState(new SCMarkUpdateFailedState());
    }

    @Override
    public void onSuccess(final EmptyRequest response) {
        stateContext.changeState(new SCMarkUpdateSuccessfulState());
    }
}
