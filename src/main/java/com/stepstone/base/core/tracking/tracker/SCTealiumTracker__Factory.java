/*
 * Builds SCTealiumTracker objects for Toothpick from an SCTealiumReporter taken from the
 * requesting scope. No scope or singleton flag is reported, so Toothpick keeps no instance and
 * builds one per lookup.
 */
package com.stepstone.base.core.tracking.tracker;

import com.stepstone.base.core.tracking.reporter.SCTealiumReporter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCTealiumTracker__Factory implements Factory<SCTealiumTracker> {
  @Override public SCTealiumTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCTealiumReporter param0 = (SCTealiumReporter) targetScope.getInstance(SCTealiumReporter.class);
    return new SCTealiumTracker(param0);
  }

  /**
   * The scope is not changed here, unlike the wrapper factories, which move resolution to the root
   * scope.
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
