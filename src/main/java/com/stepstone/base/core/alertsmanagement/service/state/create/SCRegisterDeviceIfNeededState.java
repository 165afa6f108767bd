/*
 * Makes sure the device has a push registration before alert creation continues. On entry it asks
 * the registration repository to register the device if needed and acts as that repository's
 * listener. Success leads to PrepareCreateAlertRequestState and failure to
 * SCMarkCreationFailedState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import alert.service.CreateAlertState;

import app.scope2.ScopeManager;

import com.stepstone.base.util.fcm.PushRegistrationListener;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import javax.inject.Inject;

public class SCRegisterDeviceIfNeededState extends AlertCreationState implements PushRegistrationListener {

    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;
    @Inject
    SCGoogleApiAvailability googleApiAvailability;

    @Override
    public void onEnter(CreateAlertState ctx) {
        super.onEnter(ctx);
        ScopeManager.injectApplication(this);
        pnsRegistrationRepository.registerDeviceIfNeeded(this);
    }

    @Override
    public void onRegistered() {
        ((CreateAlertState) stateContext).changeState(new PrepareCreateAlertRequestState());
    }

    @Override
    public void onRegistrationFailed() {
        ((CreateAlertState) stateContext).changeState(new SCMarkCreationFailedState());
    }

    /**
     * A retry code is not retried here: the state shows the error notification for that code and
     * then takes the failure path.
     */
    @Override
    public void onRetry(int errorCode) {
        googleApiAvailability.showErrorNotification(errorCode);
        onRegistrationFailed();
    }
}
