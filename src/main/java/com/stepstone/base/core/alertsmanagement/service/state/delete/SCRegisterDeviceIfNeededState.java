/*
 * Makes sure the device is registered for push before the server delete. The repository reports
 * back through one of three listener methods. Success continues to the delete request, and failure
 * or a retry code goes to the failed-marking state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import alert.service.CancelNotificationsState;
import com.stepstone.base.util.fcm.PushRegistrationListener;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import app.scope2.ScopeManager;

import javax.inject.Inject;

public class SCRegisterDeviceIfNeededState extends SCDeleteAlertBaseState implements PushRegistrationListener {

    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;
    @Inject
    SCGoogleApiAvailability googleApiAvailability;

    @Override
    public void onEnter(CancelNotificationsState cancelNotificationsState) {
        super.onEnter(cancelNotificationsState);

        ScopeManager.injectApplication(this);

        // This state is the listener, so the repository's answer determines the next transition.
        pnsRegistrationRepository.registerDeviceIfNeeded(this);
    }

    @Override
    public void onRegistered() {
        stateContext.changeState(new SCRequestDeleteAlertState());
    }

    @Override
    public void onRegistrationFailed() {
        stateContext.changeState(new SCMarkDeleteFailedState());
    }

    @Override
    public void onRetry(int errorCode) {
        // A retry code shows an error notification for that code and is then handled as a failure,
        // so the flow does not wait for a retry here.
        googleApiAvailability.showErrorNotification(errorCode);
        onRegistrationFailed();
    }
}
