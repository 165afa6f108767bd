/*
 * Builds SCFirebaseAnalyticsTracker objects for Toothpick from an SCFirebaseAnalyticsReporter and
 * the Android Application, both resolved in the requesting scope. No scope or singleton flag is
 * set, so every lookup constructs a new tracker around them.
 */
package com.stepstone.base.core.tracking.tracker;

import android.app.Application;

import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCFirebaseAnalyticsTracker__Factory implements Factory<SCFirebaseAnalyticsTracker> {
  @Override public SCFirebaseAnalyticsTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCFirebaseAnalyticsReporter param0 = (SCFirebaseAnalyticsReporter) targetScope.getInstance(SCFirebaseAnalyticsReporter.class);
    // The Application is resolved after the reporter, and both lookups use the same targetScope,
    // so they see the same bindings.
    Application param1 = (Application) targetScope.getInstance(Application.class);
    return new SCFirebaseAnalyticsTracker(param0, param1);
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
