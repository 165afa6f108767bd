package com.stepstone.base.core.alertsmanagement.service.state.pause;

import alert.service.PauseAllAlertsState;

/**
 * Terminal pause state that reports failure to the alert service.
 */
public class SCPauseAlertFailedState extends SCPauseAlertBaseState {

    @Override
    public void enter(PauseAllAlertsState context) {
        super.enter(context);
        this.context.getAlertService().onFailed(this.context);
    }
}
