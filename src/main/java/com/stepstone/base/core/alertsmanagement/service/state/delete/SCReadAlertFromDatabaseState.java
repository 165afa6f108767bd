/*
 * Loads the alert for the context's key through a database get task. It stores the result on the
 * context and hands over to the delete decision state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import alert.service.CancelNotificationsState;
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.task.background.TaskCallback;

import com.stepstone.base.db.model.JobAlert;
import app.scope2.ScopeManager;

import javax.inject.Inject;

public class SCReadAlertFromDatabaseState extends SCDeleteAlertBaseState implements TaskCallback<JobAlert> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(CancelNotificationsState cancelNotificationsState) {
        super.onEnter(cancelNotificationsState);

        ScopeManager.injectApplication(this);

        // This state is its own callback, so the loaded alert arrives in onResult below.
        alertDatabaseTaskFactory.createGetAlertTask(this, stateContext.getAlertKey()).execute();
    }

    @Override
    public void onResult(JobAlert result) {
        // The result is set before the state change so that the next state can read it through
        // getAlert.
        stateContext.setAlert(result);

        stateContext.changeState(new SCDeleteAlertDecisionState());
    }
}
