/*
 * Gives Toothpick a single root scoped page view tracking repository, built from the tracker
 * manager and the page view factory resolved in the root scope.
 */
package com.stepstone.base.data.service;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.pageview.factory.SCPageViewFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCPageViewTrackingRepositoryImpl__Factory implements Factory<SCPageViewTrackingRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    // Lookups go through getTargetScope, so both dependencies come from the root scope even when
    // the request starts in a child scope. A binding that exists only in a child scope is not seen
    // here.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManagerInstance = targetScope.getInstance(SCTrackerManager.class);
    SCPageViewFactory sCPageViewFactoryInstance = targetScope.getInstance(SCPageViewFactory.class);
    return new SCPageViewTrackingRepositoryImpl(sCTrackerManagerInstance, sCPageViewFactoryInstance);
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
    return true;
  }
}
