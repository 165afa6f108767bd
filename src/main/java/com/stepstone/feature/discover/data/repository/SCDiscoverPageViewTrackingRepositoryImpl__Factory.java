/*
 * Creates SCDiscoverPageViewTrackingRepositoryImpl from two dependencies resolved in the caller's
 * own scope: the SCTrackerManager first, then an SCDiscoverPageViewFactory. Both are handed
 * straight to the constructor. None of the singleton, scope or releasable flags is set, so
 * Toothpick builds a separate repository on every lookup instead of caching one.
 */
package com.stepstone.feature.discover.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.discover.util.analytics.command.pageview.SCDiscoverPageViewFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDiscoverPageViewTrackingRepositoryImpl__Factory implements Factory<SCDiscoverPageViewTrackingRepositoryImpl> {

  @Override
  public SCDiscoverPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCDiscoverPageViewFactory sCDiscoverPageViewFactory = targetScope.getInstance(SCDiscoverPageViewFactory.class);
    SCDiscoverPageViewTrackingRepositoryImpl sCDiscoverPageViewTrackingRepositoryImpl = new SCDiscoverPageViewTrackingRepositoryImpl(sCTrackerManager, sCDiscoverPageViewFactory);
    return sCDiscoverPageViewTrackingRepositoryImpl;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope rather than its root lets a child scope's own bindings for the
    // tracker or the page-view factory take effect.
    return scope;
  }
}
