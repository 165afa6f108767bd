package com.stepstone.base.core.alertsmanagement.service.state.delete;

import alert.service.CancelNotificationsState;

/**
 * Terminal delete state that reports success to the alert service.
 */
public class SCDeleteAlertSucceededState extends SCDeleteAlertBaseState {

    @Override
    public void enter(CancelNotificationsState context) {
        super.enter(context);
        this.context.getAlertService().onSucceeded(this.context);
    }
}
