/*
 * Reads every stored job alert on entry and, once the database task hands back the list, retries
 * each alert's failed sync step through the alert service binder. The alert's status picks the
 * retry: delete the local copy, update through the API, or delete the email alert; other statuses
 * are left alone. After the loop the flow moves to SyncFinishedState, so an empty list goes
 * straight there.
 */
package com.stepstone.base.core.alertsmanagement.service.state.sync;

import app.scope2.ScopeManager;

import com.stepstone.base.core.alertsmanagement.service.SCAlertService;
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.util.task.background.TaskCallback;

import java.util.List;

import javax.inject.Inject;

import alert.service.ReadFailedAlertsState;

public class SCReadFailedAlertsFromDatabaseState extends AlertSyncState
        implements TaskCallback<List<JobAlert>> {

    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;

    @Inject
    SCAlertMapper alertMapper;

    @Override
    public void onEnter(ReadFailedAlertsState alertHolder) {
        super.onEnter(alertHolder);

        // Fills the @Inject fields, so it has to run before alertDatabaseTaskFactory is used on
        // the next line.
        ScopeManager.injectApplication(this);

        // This state is passed as the callback, so the list arrives in onResult.
        alertDatabaseTaskFactory.createGetAlertsListTask(this).execute();
    }

    @Override
    public void onResult(List<JobAlert> jobAlerts) {

        SCAlertService.AlertBinder alertBinder = stateContext.getAlertService().getBinder();

        for (JobAlert jobAlert : jobAlerts) {
            // Alerts with a null frequency are skipped whatever their status.
            if (jobAlert.getFrequency() != null) {
                switch (jobAlert.getStatus()) {
                    case CREATION_FAILED:
                        alertBinder.deleteLocalAlert(jobAlert.getAlertId());
                        break;

                    // Both failure kinds are retried the same way, by sending the mapped alert to
                    // the API under its id.
                    case UPDATE_FAILED:
                    case PAUSE_FAILED:
                        alertBinder.updateAlertWithApi(jobAlert.getAlertId(), alertMapper.dbToAlertApi(jobAlert));
                        break;

                    case DELETION_FAILED:
                        alertBinder.deleteEmailAlert(jobAlert.getAlertId());
                        break;

                    default:
                        break;
                }
            }
        }

        stateContext.changeState(new SyncFinishedState());

    }
}
