/*
 * Picks the first step of deleting an alert from the alert's sync status and hands the context on
 * to that state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import com.stepstone.base.db.model.SyncState;

import alert.service.CancelNotificationsState;

public class SCDeleteAlertDecisionState extends SCDeleteAlertBaseState {

    @Override
    public void onEnter(CancelNotificationsState stateContext) {
        super.onEnter(stateContext);
        // The constant is on the left, so a null status is simply unequal and takes the
        // in-progress branch. An alert whose creation failed skips the marking step and goes
        // straight to database removal.
        if (SyncState.CREATION_FAILED.equals(this.stateContext.getAlert().getStatus())) {
            this.stateContext.changeState(new SCDeleteAlertFromDatabaseState());
        } else {
            this.stateContext.changeState(new SCMarkDeleteInProgressState());
        }
    }
}
