/*
 * Updates the background notification for the alert being reset, then moves on to push
 * registration. The notification facade is looked up under the application scope when the state is
 * entered, not when it is built.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import app.contracts.NotificationFacade;
import app.scope2.ScopeManager;

import javax.inject.Inject;

import alert.service.ResetAlertsState;

public class SCCancelAlertNotificationState extends AbstractResetAlertState {

    @Inject
    NotificationFacade backgroundNotificationService;

    @Override
    public void onEnter(ResetAlertsState state) {
        super.onEnter(state);

        // The state is created with new, so the facade field stays null until this call fills it.
        ScopeManager.injectApplication(this);

        backgroundNotificationService.setNotificationText("pushNotification",
                stateContext.getAlertKey());

        // This step has no failure branch; registration is always the next state.
        stateContext.changeState(new SCRegisterDeviceIfNeededState());
    }
}
