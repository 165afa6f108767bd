/*
 * Base type for the unpause flow's states, typed to UnpauseCountryAlertsState as their context.
 */
package com.stepstone.base.core.alertsmanagement.service.state.unpause;

import app.mvp.ErrorHandlingPresenter;

import alert.service.UnpauseCountryAlertsState;

public abstract class AlertUnpauseState extends ErrorHandlingPresenter<UnpauseCountryAlertsState> {
}
