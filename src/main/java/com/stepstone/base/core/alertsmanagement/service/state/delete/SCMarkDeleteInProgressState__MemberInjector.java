/*
 * Fills the database task factory, broadcast and cleanup fields of SCMarkDeleteInProgressState,
 * each from a scope.getInstance lookup by type.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;

import app.contracts.ListingActionsContract;
import app.sync.schedule.CleanupJob;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Convert2Diamond")
public final class SCMarkDeleteInProgressState__MemberInjector implements MemberInjector<SCMarkDeleteInProgressState> {
  /**
   * Fields are written directly, so renaming one of them or making it private in the target class
   * requires a matching change here.
   */
  @Override public void inject(SCMarkDeleteInProgressState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(ListingActionsContract.class);
    target.notifyPushAlertUpdatedUseCase = scope.getInstance(CleanupJob.class);
  }
}
