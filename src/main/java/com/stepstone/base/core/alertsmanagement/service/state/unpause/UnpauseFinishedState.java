/*
 * Final state of the unpause flow; on entry it reports the task complete to the alert service.
 */
package com.stepstone.base.core.alertsmanagement.service.state.unpause;

import alert.service.UnpauseCountryAlertsState;

public class UnpauseFinishedState extends AlertUnpauseState {
    @Override
    public void onEnter(final UnpauseCountryAlertsState alertHolder) {
        super.onEnter(alertHolder);

        stateContext.getAlertService().completeTask(stateContext);
    }
}
