package com.stepstone.base.core.alertsmanagement.service.state.pause;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import app.contracts.ListingActionsContract;

import app.scope2.ScopeManager;

import app.sync.schedule.CleanupJob;

import javax.inject.Inject;

import alert.service.PauseAllAlertsState;

/**
 * Marks every alert in the database paused with no new jobs, then runs the follow-up jobs and moves on to
 * SCUpdateAlertsStatusState.
 */
public class SCPauseAllAlertsInDatabaseState extends SCPauseAlertBaseState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    CleanupJob notifyPushAlertUpdatedUseCase;

    @Inject
    ListingActionsContract sendBroadcastService;

    @Override
    public void onEnter(PauseAllAlertsState stateContext) {
        super.onEnter(stateContext);
        // Injection has to come first, because all three fields are used within this state.
        ScopeManager.injectApplication(this);
        alertDatabaseTaskFactory.createPauseAllAlertsTask(this).execute();
    }

    @Override
    public void onResult(Void result) {
        // The stop call and the cleanup job run only after the pause task has finished, and
        // before the state changes.
        sendBroadcastService.onStop();
        // The job is run with a null argument.
        notifyPushAlertUpdatedUseCase.transform(null);
        this.stateContext.changeState(new SCUpdateAlertsStatusState());
    }
}
