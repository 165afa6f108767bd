/*
 * Makes sure the device is registered for push before the server-side reset. It asks the
 * registration repository to register if needed and listens for the outcome. Success moves on to
 * the reset request; failure, or a retry signal, ends in ResetFailedState. Its collaborators are
 * injected when the state is entered.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.util.fcm.PushRegistrationListener;
import com.stepstone.base.util.fcm.SCPnsRegistrationRepository;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;

import javax.inject.Inject;

import alert.service.ResetAlertsState;
import app.scope2.ScopeManager;

public class SCRegisterDeviceIfNeededState extends AbstractResetAlertState
        implements PushRegistrationListener {

    @Inject
    SCPnsRegistrationRepository pnsRegistrationRepository;
    @Inject
    SCGoogleApiAvailability googleApiAvailability;

    @Override
    public void onEnter(ResetAlertsState state) {
        super.onEnter(state);

        ScopeManager.injectApplication(this);

        // This state is passed as the listener, so the next transition comes from one of the three
        // callbacks below.
        pnsRegistrationRepository.registerDeviceIfNeeded(this);
    }

    @Override
    public void onRegistered() {
        stateContext.changeState(new SCRequestResetAlertJobCountState());
    }

    @Override
    public void onRegistrationFailed() {
        stateContext.changeState(new ResetFailedState());
    }

    @Override
    public void onRetry(int errorCode) {
        // A retry code is not retried here: the error code goes to the error notification, and
        // then the state treats it as a plain registration failure.
        googleApiAvailability.showErrorNotification(errorCode);

        onRegistrationFailed();
    }
}
