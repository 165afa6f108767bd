/*
 * Sets the stored alert's sync status to UPDATING and saves it with a background database task,
 * using the state itself as the callback. When the task reports back, the flow moves to
 * SCRegisterDeviceIfNeededState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SyncState;
import com.stepstone.base.util.task.background.TaskCallback;

import alert.service.UpdateAlertState;
import app.scope2.ScopeManager;

import javax.inject.Inject;

public class SCUpdateAlertStatusInDatabaseState extends AlertUpdateState implements TaskCallback<Void> {

    @Inject SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(final UpdateAlertState stateContext) {
        super.onEnter(stateContext);

        // Must run before alertDatabaseTaskFactory is used, since the field is null until
        // injected.
        ScopeManager.injectApplication(this);
        JobAlert alert = this.stateContext.getAlert();
        alert.setStatus(SyncState.UPDATING);
        alertDatabaseTaskFactory.createUpdateAlertTask(this, alert).execute();
    }

    @Override
    public void onResult(final Void response) {
        // Reached only through the task callback, so device registration starts after the status
        // write has reported.
        stateContext.changeState(new SCRegisterDeviceIfNeededState());
    }
}
