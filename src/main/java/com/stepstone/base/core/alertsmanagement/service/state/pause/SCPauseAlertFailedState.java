/*
 * Final failure step of pausing: on entry it asks the context's alert service to cancel the task
 * for this context.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import alert.service.PauseAllAlertsState;

public class SCPauseAlertFailedState extends SCPauseAlertBaseState {

    @Override
    public void onEnter(PauseAllAlertsState stateContext) {
        super.onEnter(stateContext);
        this.stateContext.getAlertService().cancelTask(this.stateContext);
    }
}
