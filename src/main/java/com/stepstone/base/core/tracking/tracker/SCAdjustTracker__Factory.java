/*
 * Builds SCAdjustTracker objects for Toothpick from two dependencies, an SCAdjustReporter and a
 * ListingData, both resolved in the requesting scope. No annotation flag is set, so each request
 * creates a new tracker.
 */
package com.stepstone.base.core.tracking.tracker;

import com.stepstone.base.core.tracking.reporter.SCAdjustReporter;

import toothpick.Factory;
import toothpick.Scope;

import app.listings.ListingData;

@SuppressWarnings("unchecked")
public final class SCAdjustTracker__Factory implements Factory<SCAdjustTracker> {
  @Override public SCAdjustTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCAdjustReporter param0 = (SCAdjustReporter) targetScope.getInstance(SCAdjustReporter.class);
    // ListingData comes from the same caller scope as the reporter, so a ListingData bound in a
    // child scope is the one the tracker receives.
    ListingData param1 = (ListingData) targetScope.getInstance(ListingData.class);
    return new SCAdjustTracker(param0, param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
