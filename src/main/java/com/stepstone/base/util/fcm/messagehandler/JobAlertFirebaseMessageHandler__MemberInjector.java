/*
 * Fills the @Inject fields of a JobAlertFirebaseMessageHandler from a given scope, with one
 * getInstance lookup per field, written directly onto the target. The handler's factory calls this
 * after construction and passes the scope it used for the constructor argument.
 */
package com.stepstone.base.util.fcm.messagehandler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class JobAlertFirebaseMessageHandler__MemberInjector implements MemberInjector<JobAlertFirebaseMessageHandler> {
  /**
   * Fields are assigned top to bottom, so if a lookup throws, every field below it keeps its
   * previous value and the handler is left partly injected.
   */
  @Override public void inject(JobAlertFirebaseMessageHandler target, Scope scope) {
    target.eventBusProvider = scope.getInstance(com.stepstone.base.common.event.SCEventBusProvider.class);
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.service.alert.db.factory.SCLegacyAlertDatabaseTaskFactory.class);
    target.notificationTransferObjectFactory = scope.getInstance(com.stepstone.base.common.model.factory.NotificationTransferObjectFactory.class);
    target.applicationLifecycleHandler = scope.getInstance(com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler.class);
    target.singleOfferNotificationUtil = scope.getInstance(com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil.class);
    target.multipleOffersNotificationUtil = scope.getInstance(com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil.class);
    target.notifyPushAlertUpdatedUseCase = scope.getInstance(app.sync.schedule.CleanupJob.class);
    target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    target.databaseHelper = scope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    // The Application comes from the scope's binding, which is the same lookup the other handlers'
    // injectors use.
    target.application = scope.getInstance(android.app.Application.class);
  }
}
