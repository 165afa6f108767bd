/*
 * Reads one alert from the database by the context's alert key. When the task returns it, the
 * alert is stored in the context and the flow moves to SCCompareOldAndNewAlertState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import app.scope2.ScopeManager;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

import alert.service.UpdateAlertState;

public class SCReadAlertFromDatabaseState extends AlertUpdateState
        implements TaskCallback<JobAlert> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Override
    public void onEnter(UpdateAlertState updateAlertState) {
        super.onEnter(updateAlertState);

        ScopeManager.injectApplication(this);

        // This state is the callback, so the loaded alert arrives in onResult.
        alertDatabaseTaskFactory.createGetAlertTask(this, stateContext.getAlertKey()).execute();
    }

    @Override
    public void onResult(final JobAlert updatedAlert) {
        // Must come before the state change, because the compare state reads this alert through
        // getAlert on entry.
        stateContext.setAlert(updatedAlert);
        stateContext.changeState(new SCCompareOldAndNewAlertState());
    }
}
