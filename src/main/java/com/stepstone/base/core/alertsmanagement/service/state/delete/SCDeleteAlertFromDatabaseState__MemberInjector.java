/*
 * Fills the database task factory, broadcast and cleanup fields of SCDeleteAlertFromDatabaseState,
 * each with a scope.getInstance lookup by its declared type.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;

import app.contracts.ListingActionsContract;
import app.sync.schedule.CleanupJob;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Convert2Diamond")
public final class SCDeleteAlertFromDatabaseState__MemberInjector implements MemberInjector<SCDeleteAlertFromDatabaseState> {
  /**
   * Fields are assigned directly, so they must stay non-private and in this package.
   */
  @Override public void inject(SCDeleteAlertFromDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(ListingActionsContract.class);
    target.notifyPushAlertUpdatedUseCase = scope.getInstance(CleanupJob.class);
  }
}
