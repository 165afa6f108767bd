/*
 * Common base type for the alert creation states, binding the error-handling presenter to a
 * CreateAlertState context.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import alert.service.CreateAlertState;
import app.mvp.ErrorHandlingPresenter;

public abstract class AlertCreationState extends ErrorHandlingPresenter<CreateAlertState> {

}
