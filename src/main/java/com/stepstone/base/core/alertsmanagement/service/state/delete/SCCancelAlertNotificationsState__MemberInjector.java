/*
 * Sets the notification facade field of SCCancelAlertNotificationsState from the given scope. It
 * uses a direct field write, which needs that field to stay non-private and in this package.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import app.contracts.NotificationFacade;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Convert2Diamond")
public final class SCCancelAlertNotificationsState__MemberInjector implements MemberInjector<SCCancelAlertNotificationsState> {
  @Override public void inject(SCCancelAlertNotificationsState target, Scope scope) {
    target.backgroundNotificationService = scope.getInstance(NotificationFacade.class);
  }
}
