/*
 * Creation state that passes the whole context to the alert service's cancelTask. It makes no
 * state change of its own, so the flow's next step depends on that service.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import alert.service.CreateAlertState;

public class SubscribeAlertUpdatesState extends AlertCreationState {

    @Override
    public void onEnter(CreateAlertState stateContext) {
        super.onEnter(stateContext);

        this.stateContext.getAlertService().cancelTask(this.stateContext);
    }
}
