/*
 * Builds SCMelvarelTracker objects for Toothpick, passing in an SCMelvarelReporter resolved from
 * the requesting scope. No annotation flag is set, so instances are neither scoped nor cached.
 */
package com.stepstone.base.core.tracking.tracker;

import com.stepstone.base.core.tracking.reporter.SCMelvarelReporter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCMelvarelTracker__Factory implements Factory<SCMelvarelTracker> {
  @Override public SCMelvarelTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMelvarelReporter param0 = (SCMelvarelReporter) targetScope.getInstance(SCMelvarelReporter.class);
    return new SCMelvarelTracker(param0);
  }

  /**
   * Because the caller's scope is kept, a reporter bound in a child scope takes precedence over
   * one bound higher up.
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
