/*
 * Adjusts the outgoing request against the local alert, then starts the network step with it.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.api.JobAlertApi;
import com.stepstone.base.db.model.JobAlert;

import alert.service.UpdateAlertState;

public class PrepareAlertUpdateState extends AlertUpdateState {

    @Override
    public void onEnter(final UpdateAlertState stateContext) {
        super.onEnter(stateContext);
        JobAlertApi alert = this.stateContext.getRequest();
        JobAlert jobAlert = this.stateContext.getAlert();
        // The request stays active only if it asked to be and the local alert is not paused, so
        // active true with paused true sends false.
        alert.setActive(alert.isActive() && !jobAlert.isPaused());
        this.stateContext.changeState(new SCRequestUpdateAlertState(alert));
    }
}
