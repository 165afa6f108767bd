/*
 * Fills both injected fields of SCNotifyNewJobsSumChangedState from the given scope: the alert
 * database task factory and the event bus provider. They are set in that order, and each is
 * resolved by its class.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyNewJobsSumChangedState__MemberInjector
  implements MemberInjector<SCNotifyNewJobsSumChangedState>
{

  @Override public void inject(SCNotifyNewJobsSumChangedState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.eventBusProvider = scope.getInstance(SCEventBusProvider.class);
  }
}
