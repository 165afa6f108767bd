/*
 * Starts the deletion flow. It passes the context's alert key to the notification facade's
 * setNotificationText under the "pushNotification" label, then moves on to reading the alert from
 * the database.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import alert.service.CancelNotificationsState;
import app.contracts.NotificationFacade;
import app.scope2.ScopeManager;

import javax.inject.Inject;

public class SCCancelAlertNotificationsState extends SCDeleteAlertBaseState {

    @Inject
    NotificationFacade backgroundNotificationService;

    @Override
    public void onEnter(CancelNotificationsState stateContext) {
        super.onEnter(stateContext);

        // Injection must come before the facade call below, which otherwise reads a null field.
        ScopeManager.injectApplication(this);

        backgroundNotificationService.setNotificationText("pushNotification", this.stateContext.getAlertKey());

        this.stateContext.changeState(new SCReadAlertFromDatabaseState());
    }
}
