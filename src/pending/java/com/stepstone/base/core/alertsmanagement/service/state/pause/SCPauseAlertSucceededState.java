package com.stepstone.base.core.alertsmanagement.service.state.pause;

import alert.service.PauseAllAlertsState;

/**
 * Terminal pause state that reports success to the alert service.
 */
public class SCPauseAlertSucceededState extends SCPauseAlertBaseState {

    @Override
    public void enter(PauseAllAlertsState context) {
        super.enter(context);
        this.context.getAlertService().onSucceeded(this.context);
    }
}
