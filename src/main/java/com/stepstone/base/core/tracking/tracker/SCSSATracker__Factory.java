/*
 * Builds SCSSATracker objects for Toothpick around an SCSSAReporter resolved in the requesting
 * scope; all flags are false, so each request gets its own tracker.
 */
package com.stepstone.base.core.tracking.tracker;

import com.stepstone.base.core.tracking.reporter.SCSSAReporter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCSSATracker__Factory implements Factory<SCSSATracker> {
  @Override public SCSSATracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each call performs a fresh lookup, so whether trackers share one reporter depends only on
    // how SCSSAReporter is bound.
    SCSSAReporter param0 = (SCSSAReporter) targetScope.getInstance(SCSSAReporter.class);
    return new SCSSATracker(param0);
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
