/*
 * Final success step of a deletion: on entry it asks the context's alert service to complete the
 * task for this context.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import alert.service.CancelNotificationsState;

public class SCDeleteAlertSucceededState extends SCDeleteAlertBaseState {

    @Override
    public void onEnter(CancelNotificationsState stateContext) {
        super.onEnter(stateContext);
        // The call is made once, on entry; no further state is set afterwards.
        this.stateContext.getAlertService().completeTask(this.stateContext);
    }
}
