/*
 * Base type for the sync flow's states, typed to ReadFailedAlertsState as their context.
 */
package com.stepstone.base.core.alertsmanagement.service.state.sync;

import app.mvp.ErrorHandlingPresenter;

import alert.service.ReadFailedAlertsState;

public abstract class AlertSyncState extends ErrorHandlingPresenter<ReadFailedAlertsState> {
}
