/*
 * Picks the first step of alert creation. If the context already holds a request, the flow goes to
 * creating a new alert; otherwise it goes to reading the local alert from the database.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import alert.service.CreateAlertState;

public class CheckAlertExistsState extends AlertCreationState {

    @Override
    public void onEnter(CreateAlertState stateContext) {
        super.onEnter(stateContext);

        // The return keeps the database-read transition from also running once a request has been
        // found.
        if (this.stateContext.hasRequest()) {
            this.stateContext.changeState(new SCCreateNewAlertState());
            return;
        }

        this.stateContext.changeState(new SCReadLocalAlertFromDatabaseState());
    }
}
