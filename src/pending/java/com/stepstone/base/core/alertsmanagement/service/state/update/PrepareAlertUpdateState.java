package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.api.JobAlertApi;
import com.stepstone.base.db.model.JobAlert;

import alert.service.UpdateAlertState;

public class PrepareAlertUpdateState extends AlertUpdateState {

    @Override
    public void onEnter(final UpdateAlertState CurrentSearch) {
        super.onEnter(CurrentSearch);
        JobAlertApi alert = this.CurrentSearch.getRequest();
        JobAlert jobAlert = this.CurrentSearch.getAlert();
        // Sends active only when the request asks for it and the stored alert is not paused. A
        // paused alert therefore always goes out inactive.
        alert.setActive(alert.isActive() && !jobAlert.isPaused());
        this.CurrentSearch.changeState(new SCRequestUpdateAlertState(alert));
    }
}
