/*
 * Fills the three injected fields of SCResetAlertJobCountInDatabaseState from the given scope: the
 * alert database task factory, the ListingActionsContract instance and the CleanupJob instance.
 * Each is resolved by its own class, and the state needs all of them set before its database task
 * reports back.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;

import app.contracts.ListingActionsContract;
import app.sync.schedule.CleanupJob;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCResetAlertJobCountInDatabaseState__MemberInjector
  implements MemberInjector<SCResetAlertJobCountInDatabaseState>
{

  @Override public void inject(SCResetAlertJobCountInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = scope.getInstance(ListingActionsContract.class);
    target.notifyPushAlertUpdatedUseCase = scope.getInstance(CleanupJob.class);
  }
}
