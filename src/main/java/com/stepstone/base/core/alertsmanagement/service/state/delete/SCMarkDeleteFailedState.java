/*
 * Records a failed deletion. It sets the context's alert status to DELETION_FAILED, saves the
 * alert through an update task, and goes to the failed state when the task calls back. It is
 * entered after a registration failure or a network error in the delete flow.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import alert.service.CancelNotificationsState;
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SyncState;
import app.scope2.ScopeManager;

import javax.inject.Inject;

public class SCMarkDeleteFailedState extends SCDeleteAlertBaseState implements TaskCallback<Void> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(CancelNotificationsState stateContext) {
        super.onEnter(stateContext);

        ScopeManager.injectApplication(this);

        JobAlert alert = this.stateContext.getAlert();
        // The alert from the context is changed in place before the save, so the context's alert
        // carries the new status as well.
        alert.setStatus(SyncState.DELETION_FAILED);

        alertDatabaseTaskFactory.createUpdateAlertTask(this, alert).execute();
    }

    @Override
    public void onResult(Void result) {
        // Unlike the in-progress update, no broadcast or cleanup call is made before moving on.
        stateContext.changeState(new SCDeleteAlertFailedState());
    }
}
