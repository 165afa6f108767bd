/*
 * Marks the context's alert as DELETING and saves it. It then calls the broadcast and cleanup
 * collaborators and continues to device registration, which comes before the network delete. The
 * status is written before any network work, so a later failure, handled by
 * SCMarkDeleteFailedState, starts from a row already marked as deleting.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import alert.service.CancelNotificationsState;
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SyncState;
import app.contracts.ListingActionsContract;
import app.scope2.ScopeManager;
import app.sync.schedule.CleanupJob;

import javax.inject.Inject;

public class SCMarkDeleteInProgressState extends SCDeleteAlertBaseState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    ListingActionsContract sendBroadcastService;
    @Inject
    CleanupJob notifyPushAlertUpdatedUseCase;

    @Override
    public void onEnter(CancelNotificationsState stateContext) {
        super.onEnter(stateContext);

        ScopeManager.injectApplication(this);

        JobAlert alert = this.stateContext.getAlert();
        // The alert is changed in place, so the same object carries DELETING for the later states
        // in this flow.
        alert.setStatus(SyncState.DELETING);

        alertDatabaseTaskFactory.createUpdateAlertTask(this, alert).execute();
    }

    @Override
    public void onResult(Void result) {
        // These run only after the DELETING status has been saved. The state change is last, so
        // registration starts only after both calls have returned.
        sendBroadcastService.onStop();
        notifyPushAlertUpdatedUseCase.transform(null);
        stateContext.changeState(new SCRegisterDeviceIfNeededState());
    }
}
