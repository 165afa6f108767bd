/*
 * Sets the notification facade field of SCCancelAlertNotificationState to the NotificationFacade
 * instance that the given scope resolves.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import app.contracts.NotificationFacade;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCancelAlertNotificationState__MemberInjector
  implements MemberInjector<SCCancelAlertNotificationState>
{

  @Override public void inject(SCCancelAlertNotificationState target, Scope scope) {
    target.backgroundNotificationService = scope.getInstance(NotificationFacade.class);
  }
}
