/*
 * Common supertype for the delete-alert states, binding the presenter base to a
 * CancelNotificationsState context.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import alert.service.CancelNotificationsState;

import app.mvp.ErrorHandlingPresenter;

public abstract class SCDeleteAlertBaseState extends ErrorHandlingPresenter<CancelNotificationsState> {
}
