/*
 * First data step of the reset flow. It loads the alert for the context's alert key with a
 * background database task. On the result it stores the alert in the context and hands over to
 * CheckAlertStatusState, which reads that alert's status.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import alert.service.ResetAlertsState;
import app.scope2.ScopeManager;

public class SCReadFromDatabaseState extends AbstractResetAlertState
        implements TaskCallback<JobAlert> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(ResetAlertsState state) {
        super.onEnter(state);

        ScopeManager.injectApplication(this);

        // The lookup is keyed by the alert key already held in the context; this state itself is
        // the callback.
        alertDatabaseTaskFactory.createGetAlertTask(this, stateContext.getAlertKey()).execute();
    }

    @Override
    public void onResult(JobAlert result) {
        // This must come before the transition, since the next state reads the alert from the
        // context as soon as it is entered.
        stateContext.setAlert(result);

        stateContext.changeState(new CheckAlertStatusState());
    }
}
