/*
 * Creates the SCListingScreenPageViewTrackingRepositoryImpl by pairing the SCTrackerManager with
 * the page-view factory. Both come from the root scope, and the scope and singleton flags tell
 * Toothpick to keep a single repository there.
 */
package com.stepstone.base.core.singlelisting.data.repository;

import com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCListingScreenPageViewFactory;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingScreenPageViewTrackingRepositoryImpl__Factory implements Factory<SCListingScreenPageViewTrackingRepositoryImpl> {
  @Override
  public SCListingScreenPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    // The page-view factory's own factory also targets the root and is marked singleton, so this
    // repository and any other root consumer share one page-view factory.
    SCListingScreenPageViewFactory sCListingScreenPageViewFactory = targetScope.getInstance(SCListingScreenPageViewFactory.class);
    return new SCListingScreenPageViewTrackingRepositoryImpl(sCTrackerManager, sCListingScreenPageViewFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Root targeting means the repository outlives any screen-level scope that first requested it.
    return scope.getRootScope();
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

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
