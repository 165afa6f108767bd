/*
 * Asks the push registration repository to register the device if needed, with this state as the
 * listener. Success leads to PrepareAlertUpdateState and failure to SCMarkUpdateFailedState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import app.scope2.ScopeManager;

import com.stepstone.base.util.fcm.PushRegistrationListener;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import javax.inject.Inject;

import alert.service.UpdateAlertState;

public class SCRegisterDeviceIfNeededState extends AlertUpdateState implements PushRegistrationListener {

    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;

    @Inject
    SCGoogleApiAvailability googleApiAvailability;

    @Override
    public void onEnter(UpdateAlertState updateAlertState) {
        super.onEnter(updateAlertState);

        ScopeManager.injectApplication(this);

        // Nothing else happens on entry; the flow moves on only when one of the listener methods
        // below is called.
        pnsRegistrationRepository.registerDeviceIfNeeded(this);
    }

    @Override
    public void onRegistered() {
        stateContext.changeState(new PrepareAlertUpdateState());
    }

    @Override
    public void onRegistrationFailed() {
        stateContext.changeState(new SCMarkUpdateFailedState());
    }

    @Override
    public void onRetry(int errorCode) {
        // A retry request shows the error notification for the given code, then is handled exactly
        // like a failed registration.
        googleApiAvailability.showErrorNotification(errorCode);
        onRegistrationFailed();
    }
}
