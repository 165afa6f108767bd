/*
 * A Toothpick factory that builds an SCZenteToPageViewTrackingRepositoryImpl from a tracker
 * manager and a page view factory taken from the injection scope. getTargetScope keeps the
 * caller's scope, and every annotation flag is false, so no scope or singleton binding is
 * declared.
 */
package com.stepstone.feature.zenteto.data.common;

import toothpick.Factory;
import toothpick.Scope;

public final class SCZenteToPageViewTrackingRepositoryImpl__Factory implements Factory<SCZenteToPageViewTrackingRepositoryImpl> {
  @Override
  public SCZenteToPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    // Both dependencies come from the base analytics package and are resolved in the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.analytics.SCTrackerManager trackerManager = targetScope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory pageViewFactory = targetScope.getInstance(com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory.class);
    return new SCZenteToPageViewTrackingRepositoryImpl(trackerManager, pageViewFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
