/*
 * Alert-update state entered on success: after the base onEnter it reports the task as complete
 * through the alert service, the counterpart of UpdateFailedState's cancelTask.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import alert.service.UpdateAlertState;

public class UpdateFinishedState extends AlertUpdateState {

    @Override
    public void onEnter(final UpdateAlertState stateContext) {
        super.onEnter(stateContext);

        // A terminal step: it hands the whole context to the shadow manager and sets no next
        // state.
        this.stateContext.getAlertService().completeTask(this.stateContext);
    }
}
