/*
 * Common base type for all states of the alert reset flow, typed on ResetAlertsState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import alert.service.ResetAlertsState;
import app.mvp.ErrorHandlingPresenter;

public abstract class AbstractResetAlertState extends ErrorHandlingPresenter<ResetAlertsState> {
}
