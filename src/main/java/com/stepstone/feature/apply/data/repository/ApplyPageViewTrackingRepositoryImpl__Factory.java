/*
 * Creates ApplyPageViewTrackingRepositoryImpl for Toothpick from an SCTrackerManager and an
 * SCApplyPageViewFactory. Both are looked up in the scope that requests the repository.
 */
package com.stepstone.feature.apply.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.apply.util.analytics.command.pageview.SCApplyPageViewFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyPageViewTrackingRepositoryImpl__Factory implements Factory<ApplyPageViewTrackingRepositoryImpl> {
  @Override public ApplyPageViewTrackingRepositoryImpl createInstance(Scope scope) {
    // getTargetScope hands back the requesting scope, so the lookups run there. With no scope or
    // singleton flags set, each injection gets a new repository wrapping whatever instances that
    // scope supplies.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager trackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCApplyPageViewFactory scApplyPageViewFactory = targetScope.getInstance(SCApplyPageViewFactory.class);
    return new ApplyPageViewTrackingRepositoryImpl(trackerManager, scApplyPageViewFactory);
  }


  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
