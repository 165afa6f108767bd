/*
 * Creates FirstVisitPageViewTrackingRepositoryImpl by taking an SCTrackerManager and a
 * FirstVisitPageViewFactory from the root scope and passing them to its constructor in that order.
 * The scope and singleton flags are true, so Toothpick builds it once and caches it in the root
 * scope, and every screen shares one instance.
 */
package com.stepstone.feature.firstvisit.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.firstvisit.util.analytics.command.pageview.factory.FirstVisitPageViewFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class FirstVisitPageViewTrackingRepositoryImpl__Factory implements Factory<FirstVisitPageViewTrackingRepositoryImpl> {
  @Override
  public FirstVisitPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    // Any scope passed in is replaced by its root, so bindings made only in a screen or activity
    // scope are not visible to these lookups.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager scTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    FirstVisitPageViewFactory firstVisitPageViewFactory = targetScope.getInstance(FirstVisitPageViewFactory.class);
    return new FirstVisitPageViewTrackingRepositoryImpl(scTrackerManager, firstVisitPageViewFactory);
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
