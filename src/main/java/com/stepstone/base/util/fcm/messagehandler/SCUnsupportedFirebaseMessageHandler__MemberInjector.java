/*
 * Assigns an SCUnsupportedFirebaseMessageHandler's tracker manager and Application fields from the
 * given scope. The tracker is assigned first, so a failed tracker lookup leaves the Application
 * unset.
 */
package com.stepstone.base.util.fcm.messagehandler;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUnsupportedFirebaseMessageHandler__MemberInjector implements MemberInjector<SCUnsupportedFirebaseMessageHandler> {
  @Override public void inject(SCUnsupportedFirebaseMessageHandler target, Scope scope) {
    target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    target.application = scope.getInstance(android.app.Application.class);
  }
}
