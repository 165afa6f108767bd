/*
 * Final failure step of a deletion: on entry it asks the context's alert service to cancel the
 * task that belongs to this context.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import alert.service.CancelNotificationsState;

public class SCDeleteAlertFailedState extends SCDeleteAlertBaseState {

    @Override
    public void onEnter(CancelNotificationsState stateContext) {
        super.onEnter(stateContext);
        // The rest of the method reads this.stateContext rather than the parameter, so it relies
        // on super.onEnter having run first.
        this.stateContext.getAlertService().cancelTask(this.stateContext);
    }
}
