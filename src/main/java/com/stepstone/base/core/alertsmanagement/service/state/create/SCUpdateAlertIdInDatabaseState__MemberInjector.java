/*
 * Fills the three injected fields of SCUpdateAlertIdInDatabaseState from a Toothpick scope, with
 * one scope.getInstance lookup per declared field type.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;

import app.contracts.ListingActionsContract;
import app.sync.schedule.CleanupJob;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("Convert2Diamond")
public final class SCUpdateAlertIdInDatabaseState__MemberInjector implements MemberInjector<SCUpdateAlertIdInDatabaseState> {
  /**
   * The fields are written directly, so they must stay non-private and this class must stay in the
   * same package. Renaming or retyping one of them needs the same change here.
   */
  @Override public void inject(SCUpdateAlertIdInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(ListingActionsContract.class);
    target.notifyPushAlertUpdatedUseCase = scope.getInstance(CleanupJob.class);
  }
}
