/*
 * Builds a JobAlertFirebaseMessageHandler for a Toothpick scope. The constructor receives
 * PushAlertAttributes resolved from that scope, and the member injector then fills the handler's
 * remaining fields from the same scope. Every annotation flag returns false, so nothing is cached
 * and each request builds a fresh handler.
 */
package com.stepstone.base.util.fcm.messagehandler;

import com.stepstone.base.util.fcm.PushAlertAttributes;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class JobAlertFirebaseMessageHandler__Factory implements Factory<JobAlertFirebaseMessageHandler> {
  /**
   * Created once per factory and reused for every handler this factory builds.
   */
  private MemberInjector<JobAlertFirebaseMessageHandler> memberInjector = new JobAlertFirebaseMessageHandler__MemberInjector();

  @Override public JobAlertFirebaseMessageHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PushAlertAttributes pushAlertAttributes = targetScope.getInstance(PushAlertAttributes.class);
    JobAlertFirebaseMessageHandler jobAlertFirebaseMessageHandler = new JobAlertFirebaseMessageHandler(pushAlertAttributes);
    // Field injection runs only after the constructor returns, so the handler's injected fields
    // are still unset while its constructor runs.
    memberInjector.inject(jobAlertFirebaseMessageHandler, targetScope);
    return jobAlertFirebaseMessageHandler;
  }

  /**
   * Returns the caller's own scope rather than the root, so dependencies come from whichever child
   * scope asked.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
