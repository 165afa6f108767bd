/*
 * Fills the three @Inject fields of SCCreateAlertInDatabaseState from the given scope, with one
 * getInstance call each. The assignments are independent, so their order has no effect, and a
 * missing binding in the scope makes getInstance fail.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import app.contracts.ListingActionsContract;
import app.sync.schedule.CleanupJob;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateAlertInDatabaseState__MemberInjector implements MemberInjector<SCCreateAlertInDatabaseState> {
  @Override
  public void inject(SCCreateAlertInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(ListingActionsContract.class);
    target.notifyPushAlertUpdatedUseCase = scope.getInstance(CleanupJob.class);
  }
}
