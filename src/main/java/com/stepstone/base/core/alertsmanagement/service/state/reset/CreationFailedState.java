/*
 * Ends the flow from this state's side: it picks no next state and hands the context to the alert
 * service's cancelTask.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import alert.service.ResetAlertsState;

public class CreationFailedState extends AbstractResetAlertState {

    @Override
    public void onEnter(ResetAlertsState state) {
        super.onEnter(state);

        stateContext.getAlertService()
                .cancelTask(stateContext);
    }
}
