/*
 * Creates SCFirebaseMessagingListenerService for Toothpick by calling its no-argument constructor
 * and then filling its injectable fields through the matching member injector. The service is
 * unscoped and not cached, so each request gives a new, fully injected instance.
 */
package com.stepstone.base.util.fcm;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCFirebaseMessagingListenerService__Factory implements Factory<SCFirebaseMessagingListenerService> {
  /**
   * One member injector is kept per factory and reused for every instance it creates.
   */
  private MemberInjector<SCFirebaseMessagingListenerService> memberInjector = new SCFirebaseMessagingListenerService__MemberInjector();

  @Override
  @SuppressWarnings("unchecked")
  public SCFirebaseMessagingListenerService createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFirebaseMessagingListenerService instance = new SCFirebaseMessagingListenerService();
    // Fields are set only after construction, so the constructor itself cannot use them.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
