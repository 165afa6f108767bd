/*
 * Builds SCCrashlyticsTracker objects for Toothpick, wiring in an SCCrashlyticsReporter obtained
 * from the requesting scope. All annotation flags are false, so the tracker is not bound to any
 * scope and is recreated per request.
 */
package com.stepstone.base.core.tracking.tracker;

import com.stepstone.base.core.tracking.reporter.SCCrashlyticsReporter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCCrashlyticsTracker__Factory implements Factory<SCCrashlyticsTracker> {
  @Override public SCCrashlyticsTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCrashlyticsReporter param0 = (SCCrashlyticsReporter) targetScope.getInstance(SCCrashlyticsReporter.class);
    return new SCCrashlyticsTracker(param0);
  }

  /**
   * This is an identity mapping, so dependency lookups in createInstance start at whatever scope
   * was passed in, not at the root.
   */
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
