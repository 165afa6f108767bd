package com.stepstone.base.core.alertsmanagement.service.state.delete;

import alert.service.CancelNotificationsState;

/**
 * Terminal delete state that reports failure to the alert service.
 */
public class SCDeleteAlertFailedState extends SCDeleteAlertBaseState {

    @Override
    public void enter(CancelNotificationsState context) {
        super.enter(context);
        this.context.getAlertService().onFailed(this.context);
    }
}
