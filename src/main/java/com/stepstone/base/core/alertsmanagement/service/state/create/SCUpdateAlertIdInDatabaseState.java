/*
 * Writes the given alert id onto the context's alert through a database update task. When the task
 * calls back, this state calls the broadcast and cleanup collaborators and moves the flow to the
 * success-marking state. The state object is its own task callback, so onResult runs only for the
 * task started in onEnter.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import alert.service.CreateAlertState;
import app.contracts.ListingActionsContract;
import app.scope2.ScopeManager;
import app.sync.schedule.CleanupJob;

import javax.inject.Inject;

public class SCUpdateAlertIdInDatabaseState extends AlertCreationState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    ListingActionsContract sendBroadcastService;
    @Inject
    CleanupJob notifyPushAlertUpdatedUseCase;
    /**
     * Id handed in by the previous state; it is set once in the constructor and only read in
     * onEnter.
     */
    private String alertId;

    public SCUpdateAlertIdInDatabaseState(String alertId) {
        this.alertId = alertId;
    }

    @Override
    public void onEnter(CreateAlertState stateContext) {
        super.onEnter(stateContext);
        // The @Inject fields are filled here, not at construction, so they stay null until onEnter
        // has run.
        ScopeManager.injectApplication(this);
        alertDatabaseTaskFactory
                .createUpdateAlertWithIdTask(this, this.stateContext.getAlert(), alertId)
                .execute();
    }

    @Override
    public void onResult(Void result) {
        // These calls follow the finished write. The state change comes last, so the flow moves on
        // only after both calls have returned.
        sendBroadcastService.onStop();
        notifyPushAlertUpdatedUseCase.transform(null);
        stateContext.changeState(new SCMarkCreationSuccessfulState());
    }
}
