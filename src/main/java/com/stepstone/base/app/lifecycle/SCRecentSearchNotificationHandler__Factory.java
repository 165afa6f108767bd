/*
 * Builds SCRecentSearchNotificationHandler around its notification task scheduler. The scheduler
 * is looked up in the root scope, so a request from an activity scope still resolves it at
 * application level.
 */
package com.stepstone.base.app.lifecycle;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCRecentSearchNotificationHandler (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCRecentSearchNotificationHandler__Factory implements Factory<SCRecentSearchNotificationHandler> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRecentSearchNotificationHandler createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      // The scheduler is looked up before the handler is built, so if the lookup throws, no
      // handler is created.
      com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler builtInstance0 = (com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler) targetScope.getInstance(com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler.class);
      return new SCRecentSearchNotificationHandler(builtInstance0);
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
      // Together with hasSingletonAnnotation, this makes Toothpick keep one handler in the root
      // scope, and the scheduler passed to it stays fixed from then on.
      return true;
  }
}
