/*
 * Handles the failure step of alert creation. It takes the alert already stored on the context,
 * marks it CREATION_FAILED and saves that through an update task. Once the task reports back, it
 * moves to SubscribeAlertUpdatesState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import alert.service.CreateAlertState;

import app.scope2.ScopeManager;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SyncState;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

public class SCMarkCreationFailedState extends AlertCreationState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(CreateAlertState ctx) {
        super.onEnter(ctx);
        stateContext.getContext();
        ScopeManager.injectApplication(this);
        // Relies on an earlier state having set the alert on the context; a null alert here throws
        // at setStatus.
        JobAlert alert = stateContext.getAlert();
        alert.setStatus(SyncState.CREATION_FAILED);
        alertDatabaseTaskFactory.createUpdateAlertTask(this, alert).execute();
    }

    @Override
    public void onResult(Void data) {
        ((CreateAlertState) stateContext).changeState(new SubscribeAlertUpdatesState());
    }
}
