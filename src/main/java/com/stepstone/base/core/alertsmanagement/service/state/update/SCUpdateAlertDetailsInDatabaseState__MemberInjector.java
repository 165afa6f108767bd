/*
 * Toothpick member injector for SCUpdateAlertDetailsInDatabaseState. It resolves each of the five
 * @Inject fields by its declared type in the given scope and assigns it. Lookup goes by type, not
 * by field name: notifyPushAlertUpdatedUseCase, for example, receives a CleanupJob.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.data.mapper.SCAlertMapper;

import app.contracts.ListingActionsContract;
import app.contracts.NotificationFacade;
import app.sync.schedule.CleanupJob;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCUpdateAlertDetailsInDatabaseState__MemberInjector implements MemberInjector<SCUpdateAlertDetailsInDatabaseState> {
  @Override public void inject(SCUpdateAlertDetailsInDatabaseState target, Scope scope) {
    target.alertDatabaseTaskFactory = scope.getInstance(SCAlertDatabaseTaskFactory.class);
    target.backgroundNotificationService = scope.getInstance(NotificationFacade.class);
    target.alertMapper = scope.getInstance(SCAlertMapper.class);
    target.sendBroadcastService = scope.getInstance(ListingActionsContract.class);
    target.notifyPushAlertUpdatedUseCase = scope.getInstance(CleanupJob.class);
  }
}
