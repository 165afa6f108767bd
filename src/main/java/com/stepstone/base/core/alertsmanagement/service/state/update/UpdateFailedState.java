/*
 * Alert-update state entered on failure: once the base onEnter has run, it asks the alert service
 * to cancel the task for this context.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import alert.service.UpdateAlertState;

public class UpdateFailedState extends AlertUpdateState {


    @Override
    public void onEnter(final UpdateAlertState stateContext) {

        super.onEnter(stateContext);

        // A terminal failure step: no further state follows.
        this.stateContext.getAlertService().cancelTask(this.stateContext);
    }
}
