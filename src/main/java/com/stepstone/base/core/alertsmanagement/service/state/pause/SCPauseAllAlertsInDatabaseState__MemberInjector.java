/*
 * Sets the three injected fields of an SCPauseAllAlertsInDatabaseState, namely the alert database
 * task factory, the message service and the CleanupJob, by looking each type up in the given
 * scope. The CleanupJob is stored in the field named notifyPushAlertUpdatedUseCase.
 */
package com.stepstone.base.core.alertsmanagement.service.state.pause;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPauseAllAlertsInDatabaseState__MemberInjector implements MemberInjector<SCPauseAllAlertsInDatabaseState> {
  @Override
  public void inject(SCPauseAllAlertsInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = (com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory) scope.getInstance(com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory.class);
    target.sendBroadcastService = (app.contracts.ListingActionsContract) scope.getInstance(app.contracts.ListingActionsContract.class);
    target.notifyPushAlertUpdatedUseCase = (app.sync.schedule.CleanupJob) scope.getInstance(app.sync.schedule.CleanupJob.class);
  }
}
