/*
 * Sets the two injected fields of an SCMarkPauseFailedState, the alert database task factory and
 * the message service, by looking each type up in the given scope and casting the result.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkPauseFailedState__MemberInjector implements MemberInjector<SCMarkPauseFailedState> {
  @Override
  public void inject(SCMarkPauseFailedState target, Scope scope) {
    target.alertDatabaseTaskFactory = (com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory) scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = (app.contracts.ListingActionsContract) scope.getInstance(app.contracts.ListingActionsContract.class);
  }
}
