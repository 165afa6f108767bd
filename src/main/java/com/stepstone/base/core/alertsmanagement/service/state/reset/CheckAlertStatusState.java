/*
 * Chooses the reset path from the sync status of the alert that an earlier state stored in the
 * context. The alert must already be set there, or getStatus() fails on null. Failed creations go
 * to task cancellation; every other status continues with notification handling.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.db.model.SyncState;

import alert.service.ResetAlertsState;

public class CheckAlertStatusState extends AbstractResetAlertState {

    @Override
    public void onEnter(ResetAlertsState state) {
        super.onEnter(state);

        // An alert whose creation failed has nothing to reset
        if (stateContext.getAlert().getStatus() == SyncState.CREATION_FAILED) {
            stateContext.changeState(new CreationFailedState());
        } else {
            stateContext.changeState(new SCCancelAlertNotificationState());
        }
    }
}
