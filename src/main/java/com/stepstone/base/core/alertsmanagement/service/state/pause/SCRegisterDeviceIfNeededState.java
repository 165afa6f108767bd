/*
 * Pause step that checks push registration before the server request is sent. On entry it fills
 * its fields and asks the registration repository to register the device if needed, with itself as
 * the listener. A successful registration moves the context to SCRequestPauseAlertsState. A failed
 * registration, or a retry report, moves it to SCMarkPauseFailedState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import com.stepstone.base.util.fcm.PushRegistrationListener;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import app.scope2.ScopeManager;

import javax.inject.Inject;

import alert.service.PauseAllAlertsState;

public class SCRegisterDeviceIfNeededState extends SCPauseAlertBaseState implements PushRegistrationListener {

    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;

    @Inject
    SCGoogleApiAvailability googleApiAvailability;

    @Override
    public void onEnter(PauseAllAlertsState stateContext) {
        super.onEnter(stateContext);
        ScopeManager.injectApplication(this);
        // The state stays here until the repository calls back one of the three listener methods
        // below.
        pnsRegistrationRepository.registerDeviceIfNeeded(this);
    }

    @Override
    public void onRegistered() {
        this.stateContext.changeState(new SCRequestPauseAlertsState());
    }

    @Override
    public void onRegistrationFailed() {
        this.stateContext.changeState(new SCMarkPauseFailedState());
    }

    @Override
    public void onRetry(int errorCode) {
        // A retry report is not retried here: it shows the availability error notification for
        // that error code and then takes the same failure path as a failed registration.
        googleApiAvailability.showErrorNotification(errorCode);
        onRegistrationFailed();
    }
}
