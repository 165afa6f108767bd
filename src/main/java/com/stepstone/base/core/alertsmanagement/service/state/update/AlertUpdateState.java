/*
 * Common parent of the alert-update states, binding ErrorHandlingPresenter to the UpdateAlertState
 * context.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import app.mvp.ErrorHandlingPresenter;

import alert.service.UpdateAlertState;

public abstract class AlertUpdateState extends ErrorHandlingPresenter<UpdateAlertState> {

}
