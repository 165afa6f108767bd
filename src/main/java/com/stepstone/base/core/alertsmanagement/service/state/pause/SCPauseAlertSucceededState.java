/*
 * Final success step of pausing: on entry it asks the context's alert service to complete the task
 * for this context.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import alert.service.PauseAllAlertsState;

public class SCPauseAlertSucceededState extends SCPauseAlertBaseState {

    @Override
    public void onEnter(PauseAllAlertsState stateContext) {
        super.onEnter(stateContext);
        this.stateContext.getAlertService().completeTask(this.stateContext);
    }
}
