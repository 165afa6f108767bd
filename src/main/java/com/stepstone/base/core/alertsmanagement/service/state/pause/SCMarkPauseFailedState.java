/*
 * Failure path of pausing all alerts. On entry it fills its injected fields and runs the database
 * clear-alerts task with itself as callback. When the task reports back, it shows a message and
 * moves the context to SCPauseAlertFailedState, so the move waits for the clear to finish.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import app.contracts.ListingActionsContract;

import app.scope2.ScopeManager;

import javax.inject.Inject;

import alert.service.PauseAllAlertsState;

public class SCMarkPauseFailedState extends SCPauseAlertBaseState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    ListingActionsContract sendBroadcastService;

    @Override
    public void onEnter(PauseAllAlertsState stateContext) {
        super.onEnter(stateContext);
        // Fills the @Inject fields, which must happen before the task factory below is used.
        ScopeManager.injectApplication(this);
        alertDatabaseTaskFactory.createClearAlertsTask(this).execute();
    }

    @Override
    public void onResult(Void result) {
        // Passes the same message key as the successful pause path.
        sendBroadcastService.showMessage("com.stepstone.base.ALERTS_PAUSED");
        this.stateContext.changeState(new SCPauseAlertFailedState());
    }
}
