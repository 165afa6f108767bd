package com.stepstone.base.core.alertsmanagement.service.state.delete;

import com.stepstone.base.db.model.SyncState;

import alert.service.CancelNotificationsState;

/**
 * First delete state; it decides between a local delete and a marked delete based on the alert's
 * sync state.
 */
public class SCDeleteAlertDecisionState extends SCDeleteAlertBaseState {

    @Override
    public void enter(CancelNotificationsState context) {
        super.enter(context);
        // An alert whose creation failed is taken straight to local deletion; every other sync
        // state, null included, goes through SCMarkDeleteInProgressState.
        if (SyncState.CREATION_FAILED.equals(this.context.getAlert().getSyncState())) {
            this.context.changeState(new SCDeleteAlertFromDatabaseState());
        } else {
            this.context.changeState(new SCMarkDeleteInProgressState());
        }
    }
}
