/*
 * Builds the non-fatal event tracking repository from a tracker manager and a non-fatal exception
 * event factory, both taken from the root scope. Toothpick calls createInstance with whichever
 * scope asked, and the flags below place the result in the root scope as its single kept instance.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCNonFatalEventTrackingRepositoryImpl (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCNonFatalEventTrackingRepositoryImpl__Factory implements Factory<SCNonFatalEventTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCNonFatalEventTrackingRepositoryImpl createInstance(Scope scope) {
    // Every lookup runs in the root scope, even when a screen scope asks, so a binding made only
    // in a child scope is not seen.
    Scope targetScope = getTargetScope(scope);
      com.stepstone.base.util.analytics.SCTrackerManager builtInstance0 = (com.stepstone.base.util.analytics.SCTrackerManager) targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
      com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory builtInstance1 = (com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory) targetScope.getInstance(com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory.class);
    return new SCNonFatalEventTrackingRepositoryImpl(builtInstance0,builtInstance1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With singleton and scope both true, the first instance built is kept in the root scope and
    // handed out on later lookups.
    return true;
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
  public boolean hasScopeAnnotation() {
    return true;
  }
}
