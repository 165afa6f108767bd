/*
 * Pause step that runs the database close-alerts task and, when it reports back, moves the context
 * to SCRegisterDeviceIfNeededState. The state change happens only in the callback, so registration
 * starts after the close task has finished.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import app.scope2.ScopeManager;

import javax.inject.Inject;

import alert.service.PauseAllAlertsState;

public class SCUpdateAlertsStatusState extends SCPauseAlertBaseState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(PauseAllAlertsState stateContext) {
        super.onEnter(stateContext);
        // The task factory is null until this injection, so this call must stay before the task is
        // created.
        ScopeManager.injectApplication(this);
        alertDatabaseTaskFactory.createCloseAlertsTask(this).execute();
    }

    @Override
    public void onResult(Void result) {
        this.stateContext.changeState(new SCRegisterDeviceIfNeededState());
    }

}
