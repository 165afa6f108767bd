/*
 * Saves a new alert locally as one step of the creation state machine. On entry it marks the
 * entity as CREATING and, if the entity has a frequency, saves it through a database task. It then
 * stores the entity on the context, fires two side effects and moves to
 * SCRegisterDeviceIfNeededState. The direct path and the task callback both end in
 * completeCreation.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import alert.service.CreateAlertState;

import app.contracts.ListingActionsContract;
import app.scope2.ScopeManager;
import app.sync.schedule.CleanupJob;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SyncState;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

public class SCCreateAlertInDatabaseState extends AlertCreationState implements TaskCallback<Void> {

    @Inject
    ListingActionsContract sendBroadcastService;
    @Inject
    CleanupJob notifyPushAlertUpdatedUseCase;
    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    private JobAlert alertEntity;

    public SCCreateAlertInDatabaseState(JobAlert alertEntity) {
        this.alertEntity = alertEntity;
    }

    @Override
    public void onEnter(CreateAlertState ctx) {
        super.onEnter(ctx);
        // Injection must come before the factory and service calls below, because the @Inject
        // fields stay null until it runs.
        ScopeManager.injectApplication(this);
        alertEntity.setStatus(SyncState.CREATING);
        if (alertEntity.getFrequency() != null) {
            alertDatabaseTaskFactory.createSaveAlertTask(this, alertEntity).execute();
        } else {
            completeCreation();
        }
    }

    @Override
    public void onResult(Void data) {
        completeCreation();
    }

    private void completeCreation() {
        stateContext.setAlert(alertEntity);
        sendBroadcastService.onStop();
        notifyPushAlertUpdatedUseCase.transform(null);
        ((CreateAlertState) stateContext).changeState(new SCRegisterDeviceIfNeededState());
    }
}
