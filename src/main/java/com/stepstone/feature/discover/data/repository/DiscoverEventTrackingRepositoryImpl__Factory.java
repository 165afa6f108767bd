/*
 * Builds DiscoverEventTrackingRepositoryImpl for Toothpick by resolving an SCTrackerManager and
 * then a DiscoverEventFactory from the caller's scope, and passing both to the constructor. Every
 * annotation flag is false and getTargetScope does not redirect, so each request creates a new
 * repository from whatever bindings the injecting scope sees.
 */
package com.stepstone.feature.discover.data.repository;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.discover.util.analytics.command.event.DiscoverEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class DiscoverEventTrackingRepositoryImpl__Factory implements Factory<DiscoverEventTrackingRepositoryImpl> {

  @Override
  public DiscoverEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If either dependency has no binding reachable from this scope, resolution throws and no
    // repository is built.
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    DiscoverEventFactory discoverEventFactory = targetScope.getInstance(DiscoverEventFactory.class);
    DiscoverEventTrackingRepositoryImpl discoverEventTrackingRepositoryImpl = new DiscoverEventTrackingRepositoryImpl(sCTrackerManager, discoverEventFactory);
    return discoverEventTrackingRepositoryImpl;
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
    return scope;
  }
}
