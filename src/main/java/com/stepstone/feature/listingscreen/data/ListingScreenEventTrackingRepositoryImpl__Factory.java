/*
 * Builds a ListingScreenEventTrackingRepositoryImpl for Toothpick by taking its tracker manager
 * and listing-screen event factory from the root scope and passing them to its constructor. The
 * flag methods report the class as scoped and a singleton, so one instance is kept in the root
 * scope.
 */
package com.stepstone.feature.listingscreen.data;

import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.listingscreen.util.analytics.command.event.factory.SCListingScreenEventFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ListingScreenEventTrackingRepositoryImpl__Factory implements Factory<ListingScreenEventTrackingRepositoryImpl> {

  @Override
  public ListingScreenEventTrackingRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCTrackerManager sCTrackerManager = targetScope.getInstance(SCTrackerManager.class);
    SCListingScreenEventFactory sCListingScreenEventFactory = targetScope.getInstance(SCListingScreenEventFactory.class);
    return new ListingScreenEventTrackingRepositoryImpl(sCTrackerManager, sCListingScreenEventFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Both lookups run on the root scope, so both dependencies must be bound there; a binding made
    // only in a child scope is not found.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return true;
  }
}
