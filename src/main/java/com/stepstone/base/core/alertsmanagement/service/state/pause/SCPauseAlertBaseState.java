/*
 * Common supertype for the pause-all-alerts states, binding the presenter base to a
 * PauseAllAlertsState context.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import alert.service.PauseAllAlertsState;

import app.mvp.ErrorHandlingPresenter;

public abstract class SCPauseAlertBaseState extends ErrorHandlingPresenter<PauseAllAlertsState> {
}
