/*
 * Handles the success step of alert creation. It sets the context's alert to SYNCED and moves to
 * UnsubscribeAlertUpdatesState, either right away or after an update task finishes.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import alert.service.CreateAlertState;

import app.scope2.ScopeManager;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SyncState;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

public class SCMarkCreationSuccessfulState extends AlertCreationState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(CreateAlertState ctx) {
        super.onEnter(ctx);
        ScopeManager.injectApplication(this);
        JobAlert alert = stateContext.getAlert();
        alert.setStatus(SyncState.SYNCED);
        // The status is written to the database only when the alert has a frequency. Otherwise the
        // change stays in memory and the next state starts directly, which matches the save rule
        // in SCCreateAlertInDatabaseState.
        if (alert.getFrequency() != null) {
            alertDatabaseTaskFactory.createUpdateAlertTask(this, alert).execute();
        } else {
            ((CreateAlertState) stateContext).changeState(new UnsubscribeAlertUpdatesState());
        }
    }

    @Override
    public void onResult(Void data) {
        ((CreateAlertState) stateContext).changeState(new UnsubscribeAlertUpdatesState());
    }
}
