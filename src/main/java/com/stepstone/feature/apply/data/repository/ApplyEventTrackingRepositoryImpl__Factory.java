/*
 * Assembles ApplyEventTrackingRepositoryImpl for Toothpick by pulling an SCTrackerManager and an
 * SCApplyEventFactory from one target scope. Both are passed to the constructor in that order.
 */
package com.stepstone.feature.apply.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.apply.util.analytics.command.event.SCApplyEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyEventTrackingRepositoryImpl__Factory implements Factory<ApplyEventTrackingRepositoryImpl> {
  @Override public ApplyEventTrackingRepositoryImpl createInstance(Scope scope) {
    // The target scope is fetched once and reused for both lookups. Here it is the requesting
    // scope itself, so both dependencies must be reachable from there or from its parents.
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager trackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCApplyEventFactory scApplyEventFactory = targetScope.getInstance(SCApplyEventFactory.class);
    return new ApplyEventTrackingRepositoryImpl(trackerManager, scApplyEventFactory);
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
