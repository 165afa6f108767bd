/*
 * Applies the job-count reset to the local database after the server has accepted it. It runs a
 * background task keyed by the alert key. When the task reports back, it notifies two injected
 * collaborators and then moves to the jobs-sum notification state. All three fields are filled on
 * entry, so onResult depends on onEnter having run first.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import app.contracts.ListingActionsContract;
import app.sync.schedule.CleanupJob;

import javax.inject.Inject;

import alert.service.ResetAlertsState;
import app.scope2.ScopeManager;

public class SCResetAlertJobCountInDatabaseState extends AbstractResetAlertState
    implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    ListingActionsContract sendBroadcastService;
    @Inject
    CleanupJob notifyPushAlertUpdatedUseCase;

    @Override
    public void onEnter(ResetAlertsState state) {
        super.onEnter(state);

        ScopeManager.injectApplication(this);

        // This state is the task callback; the flow waits here until onResult is called, with a
        // Void result carrying no data.
        alertDatabaseTaskFactory.createResetAlertJobCountTask(this,
            stateContext.getAlertKey()).execute();
    }

    @Override
    public void onResult(Void result) {
        // After the database write, onStop is called on the listing actions contract and
        // transform(null) on the injected CleanupJob, both before the transition.
        sendBroadcastService.onStop();
        notifyPushAlertUpdatedUseCase.transform(null);

        stateContext.changeState(new SCNotifyNewJobsSumChangedState());
    }
}
