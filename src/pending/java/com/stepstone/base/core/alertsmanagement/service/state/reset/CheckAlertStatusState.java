package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.db.model.SyncState;

import alert.service.ResetAlertsState;

public class CheckAlertStatusState extends AbstractResetAlertState {

    @Override
    public void enter(ResetAlertsState state) {
        // Sets alertsState, whose alert must already have been set by the read state.
        super.enter(state);

        // An alert whose creation failed has nothing to reset
        if (alertsState.getAlert().getStatus() == SyncState.CREATION_FAILED) {
            alertsState.changeState(new CreationFailedState());
        } else {
            alertsState.changeState(new SCCancelAlertNotificationState());
        }
    }
}
