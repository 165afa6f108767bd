/*
 * Resumes the creation of an alert that is already stored locally. It loads the alert by the
 * context's alert key and uses the mapper to rebuild the context's request from it. It then passes
 * the loaded entity to SCCreateAlertInDatabaseState, which saves it again and continues the flow.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import alert.service.CreateAlertState;

import app.scope2.ScopeManager;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.util.task.background.TaskCallback;

import javax.inject.Inject;

public class SCReadLocalAlertFromDatabaseState extends AlertCreationState implements TaskCallback<JobAlert> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    SCAlertMapper alertMapper;

    @Override
    public void onEnter(CreateAlertState ctx) {
        super.onEnter(ctx);
        ScopeManager.injectApplication(this);
        alertDatabaseTaskFactory.createGetAlertTask(this, stateContext.getAlertKey()).execute();
    }

    @Override
    public void onResult(JobAlert data) {
        // The request is rebuilt from the stored entity before the state change, so the context
        // holds a request and an alert that come from the same record.
        stateContext.setRequest(alertMapper.dbToAlertApi(data));
        ((CreateAlertState) stateContext).changeState(new SCCreateAlertInDatabaseState(data));
    }
}
