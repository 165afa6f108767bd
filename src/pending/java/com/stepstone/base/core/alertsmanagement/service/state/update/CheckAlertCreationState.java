package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SyncState;

import alert.service.UpdateAlertState;

public class CheckAlertCreationState extends AlertUpdateState {

    @Override
    public void onEnter(final UpdateAlertState CurrentSearch) {
        super.onEnter(CurrentSearch);

        JobAlert alert = this.CurrentSearch.getAlert();
        // An alert whose creation failed is reported to the failure handler by id and the update
        // is abandoned. Any other status continues to the status save.
        if (alert.getStatus() == SyncState.CREATION_FAILED) {
            this.CurrentSearch.getShadowManager().getCreationFailureHandler().onCreationFailed(alert.getAlertId());
            this.CurrentSearch.changeState(new SCMarkUpdateFailedState2());
        } else {
            this.CurrentSearch.changeState(new SCUpdateAlertStatusInDatabaseState());
        }
    }
}
