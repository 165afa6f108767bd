/*
 * Success path of pausing all alerts. On entry it fills its injected fields and runs the database
 * reset-alerts task with itself as callback. Once the task reports back, it shows a message and
 * moves the context to SCPauseAlertSucceededState, so that move never happens before the reset has
 * finished.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import app.contracts.ListingActionsContract;

import app.scope2.ScopeManager;

import javax.inject.Inject;

import alert.service.PauseAllAlertsState;

public class SCMarkPauseSuccessfulState extends SCPauseAlertBaseState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    ListingActionsContract sendBroadcastService;

    @Override
    public void onEnter(PauseAllAlertsState stateContext) {
        super.onEnter(stateContext);
        // The injected fields are null until this call, so it has to come before the task factory
        // is used.
        ScopeManager.injectApplication(this);
        alertDatabaseTaskFactory.createResetAlertsTask(this).execute();
    }

    @Override
    public void onResult(Void result) {
        // The message key is identical to the one used by the failure path.
        sendBroadcastService.showMessage("com.stepstone.base.ALERTS_PAUSED");
        this.stateContext.changeState(new SCPauseAlertSucceededState());
    }
}
