/*
 * Builds FirstVisitEventTrackingRepositoryImpl from an SCTrackerManager and a
 * FirstVisitEventFactory, both resolved from the root scope and passed to the constructor in that
 * order. The factory reports both a scope annotation and a singleton annotation. Toothpick
 * therefore creates the repository once, keeps it in the root scope, and hands that same instance
 * to every child scope afterwards.
 */
package com.stepstone.feature.firstvisit.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.firstvisit.util.analytics.command.event.factory.FirstVisitEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitEventTrackingRepositoryImpl__Factory implements Factory<FirstVisitEventTrackingRepositoryImpl> {
  @Override
  public FirstVisitEventTrackingRepositoryImpl createInstance(Scope scope) {
    // Because lookup moves to the root, both dependencies must be bound at root level, whichever
    // scope made the request.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager scTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    FirstVisitEventFactory firstVisitEventFactory = targetScope.getInstance(FirstVisitEventFactory.class);
    return new FirstVisitEventTrackingRepositoryImpl(scTrackerManager, firstVisitEventFactory);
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
