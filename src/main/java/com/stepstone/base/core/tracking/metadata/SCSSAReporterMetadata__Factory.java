/*
 * Creates SCSSAReporterMetadata from the tracking session manager and ListingData in the root
 * scope, and declares it as one instance per root scope.
 */
package com.stepstone.base.core.tracking.metadata;

import com.stepstone.base.core.tracking.SCTrackingSessionManager;

import toothpick.Factory;
import toothpick.Scope;

import app.listings.ListingData;

public final class SCSSAReporterMetadata__Factory implements Factory<SCSSAReporterMetadata> {
  @Override public SCSSAReporterMetadata createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolving the session manager may run its own factory first. Both are root-scoped
    // singletons, so this metadata holds the same manager that
    // EventsDeduplicationMechanism__Factory obtains.
    SCTrackingSessionManager sCTrackingSessionManager = targetScope.getInstance(SCTrackingSessionManager.class);
    ListingData listingData = targetScope.getInstance(ListingData.class);
    return new SCSSAReporterMetadata(sCTrackingSessionManager, listingData);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
