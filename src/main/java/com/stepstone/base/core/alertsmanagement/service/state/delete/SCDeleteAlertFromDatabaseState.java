/*
 * Removes the alert for the context's key from the database. When the delete task calls back, this
 * state calls the broadcast and cleanup collaborators and moves to the success state.
 * SCRequestDeleteAlertState enters this state only on a successful network response, so the local
 * row is deleted only after the server call succeeds.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import alert.service.CancelNotificationsState;
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import app.contracts.ListingActionsContract;
import app.scope2.ScopeManager;
import app.sync.schedule.CleanupJob;

import javax.inject.Inject;

public class SCDeleteAlertFromDatabaseState extends SCDeleteAlertBaseState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    ListingActionsContract sendBroadcastService;
    @Inject
    CleanupJob notifyPushAlertUpdatedUseCase;

    @Override
    public void onEnter(CancelNotificationsState cancelNotificationsState) {
        super.onEnter(cancelNotificationsState);

        // Injection must run before alertDatabaseTaskFactory is read on the next line.
        ScopeManager.injectApplication(this);

        alertDatabaseTaskFactory.createDeleteAlertTask(this, this.stateContext.getAlertKey()).execute();
    }

    @Override
    public void onResult(Void result) {
        // The same two calls follow the in-progress status write. Both run before the state
        // change, so the success state is entered only after they return.
        sendBroadcastService.onStop();
        notifyPushAlertUpdatedUseCase.transform(null);
        this.stateContext.changeState(new SCDeleteAlertSucceededState());
    }
}
