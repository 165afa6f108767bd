/*
 * Marks the context's alert as SYNCED and writes it with the database update task. It moves to
 * UpdateFinishedState once the task calls back.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import app.scope2.ScopeManager;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SyncState;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import alert.service.UpdateAlertState;

public class SCMarkUpdateSuccessfulState extends AlertUpdateState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(UpdateAlertState updateAlertState) {
        super.onEnter(updateAlertState);

        ScopeManager.injectApplication(this);

        JobAlert jobAlert = stateContext.getAlert();

        // Set before the task is built, so the write includes the new status.
        jobAlert.setStatus(SyncState.SYNCED);

        alertDatabaseTaskFactory.createUpdateAlertTask(this, jobAlert).execute();
    }

    @Override
    public void onResult(final Void result) {
        // The flow finishes only after the write has reported back, not when it is started.
        stateContext.changeState(new UpdateFinishedState());
    }
}
