/*
 * Creates an SCSingleListingEventTrackingRepositoryImpl from the SCTrackerManager and an
 * SCSingleListingEventFactory, both resolved in the requesting scope.
 */
package com.stepstone.base.core.singlelisting.data.repository;

import com.stepstone.base.core.singlelisting.analytics.command.event.factory.SCSingleListingEventFactory;
import com.stepstone.base.util.analytics.SCTrackerManager;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSingleListingEventTrackingRepositoryImpl__Factory implements Factory<SCSingleListingEventTrackingRepositoryImpl> {
  @Override
  public SCSingleListingEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    // The flags on SCSingleListingEventFactory's factory are all false, so Toothpick is not asked
    // to reuse it, and each repository built here can receive its own event factory.
    SCSingleListingEventFactory sCSingleListingEventFactory = targetScope.getInstance(SCSingleListingEventFactory.class);
    return new SCSingleListingEventTrackingRepositoryImpl(sCTrackerManager, sCSingleListingEventFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Unlike the page-view repository, this one is not root-bound: it resolves in the asking
    // scope, and with no singleton flag a new one is made per request.
    return scope;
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
