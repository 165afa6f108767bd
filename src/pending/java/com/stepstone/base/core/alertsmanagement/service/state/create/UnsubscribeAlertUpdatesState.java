package com.stepstone.base.core.alertsmanagement.service.state.create;

import alert.service.CreateAlertState;

/**
 * Counterpart of SubscribeAlertUpdatesState; removes the current CreateAlertState from the alert
 * service.
 */
public class UnsubscribeAlertUpdatesState extends AlertCreationState {

    @Override
    public void onEnter(CreateAlertState currentSearch) {
        super.onEnter(currentSearch);

        this.stateContext.getAlertService().unsubscribe(this.stateContext);
    }
}
