/*
 * Sends the create-alert request for a given JobAlertApi and routes the outcome. On success it
 * moves to SCTrackJobAgentCreatedState with the response and, unless the alert came from
 * onboarding, plays a heavy haptic and posts an ALERT_CREATED local broadcast. On error it plays a
 * tick, broadcasts ALERT_CREATION_FAILED and moves to SCMarkCreationFailedState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import alert.service.CreateAlertState;

import android.content.Intent;

import app.network.requests2.ConfigRequest;
import app.scope2.ScopeManager;

import com.stepstone.base.api.JobAlertApi;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.network.request.AlertCreateRequest;
import com.stepstone.base.util.HapticFeedback;
import com.stepstone.base.util.ResponseListener;

import analytics.params.CallToActionSource;
import repository.AppPreferences;

import javax.inject.Inject;

public class SCRequestCreateAlertState extends AlertCreationState implements ResponseListener<ConfigRequest> {

    @Inject
    SCRequestFactory requestFactory;
    @Inject
    SCNetworkRequestManager requestManager;
    @Inject
    AppPreferences preferencesRepository;
    @Inject
    HapticFeedback hapticFeedback;
    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;
    private final JobAlertApi jobAlertApi;

    public SCRequestCreateAlertState(JobAlertApi jobAlertApi) {
        this.jobAlertApi = jobAlertApi;
    }

    @Override
    public void onEnter(CreateAlertState ctx) {
        super.onEnter(ctx);
        ScopeManager.injectApplication(this);
        AlertCreateRequest request = requestFactory.createAlertCreateRequest(jobAlertApi);
        // This state is passed as the listener, so a successful response comes back through
        // onSuccess.
        requestManager.executeRequest(request, this, "alert_create");
    }

    @Override
    protected void onError() {
        hapticFeedback.playTick();
        Intent intent = new Intent();
        intent.setAction("com.stepstone.base.ALERT_CREATION_FAILED");
        androidObjectsFactory.getLocalBroadcastManager(stateContext.getContext()).sendBroadcast(intent);
        ((CreateAlertState) stateContext).changeState(new SCMarkCreationFailedState());
    }

    @Override
    public void onSuccess(ConfigRequest response) {
        ((CreateAlertState) stateContext).changeState(new SCTrackJobAgentCreatedState(response));
        // The state change happens first, and the haptic and broadcast follow only for sources
        // other than onboarding.
        if (!isFromOnboarding()) {
            hapticFeedback.playHeavy();
            scheduleCreatedBroadcast();
        }
    }

    private boolean isFromOnboarding() {
        // A null source counts as not from onboarding, which also keeps the equals call off null.
        if(jobAlertApi.getJobAgentSource()==null) {return false;}
        // The source name must match the onboarding source name exactly, including case.
        return jobAlertApi.getJobAgentSource().equals(CallToActionSource.FROM_ONBOARDING.getSourceName());
    }

    private void scheduleCreatedBroadcast() {
        // Posting to the main handler puts the broadcast on the main thread's queue, so it is sent
        // later rather than inline.
        androidObjectsFactory.createMainHandler().post(this::sendCreatedBroadcast);
    }

    private void sendCreatedBroadcast() {
        Intent intent = new Intent();
        intent.setAction("com.stepstone.base.ALERT_CREATED");
        // The created broadcast always sets shouldCheckEmail to false.
        intent.putExtra("shouldCheckEmail", false);
        androidObjectsFactory.getLocalBroadcastManager(stateContext.getContext()).sendBroadcast(intent);
    }
}
