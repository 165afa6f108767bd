/*
 * Decides whether an alert update needs writing by mapping the stored alert to its API form and
 * comparing it with the requested one. Only an equal request on an alert whose status is neither
 * UPDATE_FAILED nor PAUSE_FAILED ends at UpdateFinishedState. Every other case goes on to
 * SCUpdateAlertDetailsInDatabaseState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import app.scope2.ScopeManager;

import com.stepstone.base.api.JobAlertApi;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.db.model.JobAlert;
import com.stepstone.base.db.model.SyncState;

import javax.inject.Inject;

import alert.service.UpdateAlertState;

public class SCCompareOldAndNewAlertState extends AlertUpdateState {

    @Inject
    SCAlertMapper alertMapper;

    @Override
    public void onEnter(UpdateAlertState updateAlertState) {
        super.onEnter(updateAlertState);

        ScopeManager.injectApplication(this);

        JobAlert originalJobAlert = stateContext.getAlert();
        JobAlertApi originalRequest = alertMapper.dbToAlertApi(originalJobAlert);

        // The request's since date is overwritten before equals runs, so a differing since date
        // alone never makes the two unequal.
        JobAlertApi updatedRequest = stateContext.getRequest();
        // the since date is always taken from the stored alert
        updatedRequest.setSinceDate(originalRequest.getSinceDate());

        SyncState originalStatus = originalJobAlert.getStatus();

        // Example: an unchanged request on an alert stored as PAUSE_FAILED fails the status check
        // and takes the else branch, so it is written again.
        if (originalRequest.equals(updatedRequest) && SyncState.UPDATE_FAILED != originalStatus && SyncState.PAUSE_FAILED != originalStatus) {
            // update unnecessary
            stateContext.changeState(new UpdateFinishedState());
        } else {
            stateContext.changeState(new SCUpdateAlertDetailsInDatabaseState());
        }
    }
}
