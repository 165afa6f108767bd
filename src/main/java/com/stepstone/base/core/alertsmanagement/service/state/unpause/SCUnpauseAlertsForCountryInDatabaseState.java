/*
 * Runs the database remove-alert task for the context's country code. On its result it calls
 * onStop on the injected ListingActionsContract and transform(null) on the injected CleanupJob,
 * then moves to UnpauseFinishedState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.unpause;

import app.contracts.ListingActionsContract;

import app.scope2.ScopeManager;

import app.sync.schedule.CleanupJob;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import alert.service.UnpauseCountryAlertsState;

public class SCUnpauseAlertsForCountryInDatabaseState extends AlertUnpauseState
        implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    ListingActionsContract sendBroadcastService;

    @Inject
    CleanupJob notifyPushAlertUpdatedUseCase;

    @Override
    public void onEnter(final UnpauseCountryAlertsState alertHolder) {
        super.onEnter(alertHolder);

        // Injection has to happen here, before the task factory is used below.
        ScopeManager.injectApplication(this);

        alertDatabaseTaskFactory.createRemoveAlertTask(this, stateContext.getCountryCode()).execute();
    }

    @Override
    public void onResult(final Void result) {
        sendBroadcastService.onStop();
        // These calls run only once the task has called onResult, so they come after the removal
        // task finishes.
        notifyPushAlertUpdatedUseCase.transform(null);

        stateContext.changeState(new UnpauseFinishedState());
    }
}
