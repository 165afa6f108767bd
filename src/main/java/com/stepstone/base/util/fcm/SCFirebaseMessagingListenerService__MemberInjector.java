/*
 * Fills the three injectable fields of an existing SCFirebaseMessagingListenerService from the
 * given scope, for the target's factory to call right after construction.
 */
package com.stepstone.base.util.fcm;

import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;
import com.stepstone.base.util.fcm.messagehandler.SCFirebaseMessageHandlerProvider;

import repository.AppPreferences;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFirebaseMessagingListenerService__MemberInjector implements MemberInjector<SCFirebaseMessagingListenerService> {
  @Override
  public void inject(SCFirebaseMessagingListenerService target, Scope scope) {
    // Each field is assigned directly, so all three must be non-private and visible to this class
    // within the same package.
    target.firebaseMessageHandlerProvider = scope.getInstance(SCFirebaseMessageHandlerProvider.class);
    target.preferencesRepository = scope.getInstance(AppPreferences.class);
    target.adjustReporter = scope.getInstance(SCAdjustReporter.class);
  }
}
