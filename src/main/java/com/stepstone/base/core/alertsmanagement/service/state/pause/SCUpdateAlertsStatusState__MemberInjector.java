/*
 * Sets the one injected field of an SCUpdateAlertsStatusState, the alert database task factory, by
 * looking its type up in the given scope and casting the result.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateAlertsStatusState__MemberInjector implements MemberInjector<SCUpdateAlertsStatusState> {
  @Override
  public void inject(SCUpdateAlertsStatusState target, Scope scope) {
    target.alertDatabaseTaskFactory = (com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory) scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
  }
}
