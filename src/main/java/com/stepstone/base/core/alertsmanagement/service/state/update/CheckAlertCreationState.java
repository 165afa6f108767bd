/*
 * Decides how the update flow continues from the stored alert's sync status. An alert whose status
 * is CREATION_FAILED is deleted locally by its id and the flow ends in UpdateFailedState. Any
 * other status moves on to SCUpdateAlertStatusInDatabaseState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SyncState;

import alert.service.UpdateAlertState;

public class CheckAlertCreationState extends AlertUpdateState {

    @Override
    public void onEnter(final UpdateAlertState stateContext) {
        super.onEnter(stateContext);

        JobAlert alert = this.stateContext.getAlert();
        if (alert.getStatus() == SyncState.CREATION_FAILED) {
            this.stateContext.getAlertService().getBinder().deleteLocalAlert(alert.getAlertId());
            this.stateContext.changeState(new UpdateFailedState());
        } else {
            this.stateContext.changeState(new SCUpdateAlertStatusInDatabaseState());
        }
    }
}
