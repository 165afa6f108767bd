/*
 * Sets the active flag of the outgoing create request from the stored local alert, then hands the
 * request to the state that sends it.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import alert.service.CreateAlertState;
import com.stepstone.base.api.JobAlertApi;
import com.stepstone.base.db.model.JobAlert;

public class PrepareCreateAlertRequestState extends AlertCreationState {

    @Override
    public void onEnter(CreateAlertState stateContext) {
        super.onEnter(stateContext);

        JobAlertApi alertApiRequest = this.stateContext.getRequest();
        // getAlert() must return a stored alert here, because isPaused is called on it without a
        // null check.
        JobAlert alertDB = this.stateContext.getAlert();
        // a paused local alert is sent as inactive
        alertApiRequest.setActive(alertApiRequest.isActive() && !alertDB.isPaused());

        // Example: a request with active true and a paused local alert is sent with active false.
        // An inactive request stays inactive whatever the pause state.
        this.stateContext.changeState(new SCRequestCreateAlertState(alertApiRequest));
    }
}
