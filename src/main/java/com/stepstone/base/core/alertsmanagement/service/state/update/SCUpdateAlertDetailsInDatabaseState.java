/*
 * Merges the update request into the stored alert through the mapper, clears its new-jobs count
 * and saves it with a background database task. The state is the task's callback. When the result
 * arrives, it calls onStop on the listing-actions contract, transforms the cleanup job with null,
 * sets the notification text for this alert key and then hands over to CheckAlertCreationState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.util.task.background.TaskCallback;

import alert.service.UpdateAlertState;
import app.contracts.ListingActionsContract;
import app.contracts.NotificationFacade;
import app.scope2.ScopeManager;
import app.sync.schedule.CleanupJob;

import javax.inject.Inject;

public class SCUpdateAlertDetailsInDatabaseState extends AlertUpdateState implements TaskCallback<Void> {

    @Inject SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject SCAlertMapper alertMapper;
    @Inject NotificationFacade backgroundNotificationService;
    @Inject ListingActionsContract sendBroadcastService;
    @Inject CleanupJob notifyPushAlertUpdatedUseCase;

    @Override
    public void onEnter(final UpdateAlertState stateContext) {
        super.onEnter(stateContext);

        // Injection must come first, because the mapper and task factory used on the next lines
        // are null until it runs.
        ScopeManager.injectApplication(this);
        JobAlert jobAlert = alertMapper.updateAlert(this.stateContext.getAlert(), this.stateContext.getRequest());
        // The count is reset to zero on every saved update, whatever the merged values held.
        jobAlert.setNewJobs(0);
        alertDatabaseTaskFactory.createUpdateAlertTask(this, jobAlert).execute();
    }

    @Override
    public void onResult(final Void response) {
        sendBroadcastService.onStop();
        notifyPushAlertUpdatedUseCase.transform(null);
        backgroundNotificationService.setNotificationText("pushNotification", this.stateContext.getAlertKey());
        // The transition follows the task's callback, not the execute() call, so the check runs
        // only after the write has reported back.
        stateContext.changeState(new CheckAlertCreationState());
    }
}
