/*
 * Failure exit of the reset flow: it makes no further transition and asks the alert service to
 * cancel the task for this context.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import alert.service.ResetAlertsState;

public class ResetFailedState extends AbstractResetAlertState {

    @Override
    public void onEnter(ResetAlertsState state) {
        super.onEnter(state);

        stateContext.getAlertService()
                .cancelTask(stateContext);
    }
}
