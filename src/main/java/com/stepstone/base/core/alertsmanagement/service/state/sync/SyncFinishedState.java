/*
 * Final state of the sync flow: on entry it reports the task complete to the alert service,
 * passing the context along.
 */
package com.stepstone.base.core.alertsmanagement.service.state.sync;

import alert.service.ReadFailedAlertsState;

public class SyncFinishedState extends AlertSyncState {
    @Override
    public void onEnter(final ReadFailedAlertsState alertHolder) {
        super.onEnter(alertHolder);

        stateContext.getAlertService().completeTask(stateContext);
    }
}
