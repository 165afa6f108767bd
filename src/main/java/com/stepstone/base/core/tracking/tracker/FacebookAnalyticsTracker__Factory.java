/*
 * Builds FacebookAnalyticsTracker objects for Toothpick, handing each one a
 * FacebookAnalyticsReporter taken from the scope that made the request. All five flags below are
 * false, so the tracker is unscoped and a fresh one is made per lookup.
 */
package com.stepstone.base.core.tracking.tracker;

import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class FacebookAnalyticsTracker__Factory implements Factory<FacebookAnalyticsTracker> {
  @Override public FacebookAnalyticsTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The reporter's own binding decides whether this is a shared object or a new one; this
    // factory does not cache it.
    FacebookAnalyticsReporter param0 = (FacebookAnalyticsReporter) targetScope.getInstance(FacebookAnalyticsReporter.class);
    return new FacebookAnalyticsTracker(param0);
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
