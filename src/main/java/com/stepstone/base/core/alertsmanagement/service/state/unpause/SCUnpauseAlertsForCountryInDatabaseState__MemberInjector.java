/*
 * Fills the task factory, ListingActionsContract and CleanupJob fields of
 * SCUnpauseAlertsForCountryInDatabaseState by asking the scope for each class and casting the
 * result.
 */
package com.stepstone.base.core.alertsmanagement.service.state.unpause;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUnpauseAlertsForCountryInDatabaseState__MemberInjector implements MemberInjector<SCUnpauseAlertsForCountryInDatabaseState> {
  @Override
  public void inject(SCUnpauseAlertsForCountryInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = (com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory)scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
    // The lookup goes by type only, so whatever the scope binds to ListingActionsContract ends up
    // in sendBroadcastService.
    target.sendBroadcastService = (app.contracts.ListingActionsContract)scope.getInstance(app.contracts.ListingActionsContract.class);
    target.notifyPushAlertUpdatedUseCase = (app.sync.schedule.CleanupJob)scope.getInstance(app.sync.schedule.CleanupJob.class);
  }
}
