/*
 * Marks the context's alert as UPDATE_FAILED and stores it with the database update task. Once
 * that task calls back, it moves the flow to UpdateFailedState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import app.scope2.ScopeManager;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SyncState;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import alert.service.UpdateAlertState;

public class SCMarkUpdateFailedState extends AlertUpdateState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(UpdateAlertState updateAlertState) {
        super.onEnter(updateAlertState);

        ScopeManager.injectApplication(this);

        JobAlert jobAlert = stateContext.getAlert();

        // The status is changed on the alert object before the task is created, so the write
        // carries UPDATE_FAILED.
        jobAlert.setStatus(SyncState.UPDATE_FAILED);

        alertDatabaseTaskFactory.createUpdateAlertTask(this, jobAlert).execute();
    }

    @Override
    public void onResult(Void result) {
        // Runs only after the update task calls back, not when the write is started.
        stateContext.changeState(new UpdateFailedState());
    }
}
