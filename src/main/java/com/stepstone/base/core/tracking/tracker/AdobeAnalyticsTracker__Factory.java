/*
 * Builds AdobeAnalyticsTracker objects for Toothpick from an AdobeAnalyticsReporter resolved in
 * the requesting scope. Every annotation flag is false, so no instance is cached and each request
 * yields a new tracker.
 */
package com.stepstone.base.core.tracking.tracker;

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AdobeAnalyticsTracker__Factory implements Factory<AdobeAnalyticsTracker> {
  @Override public AdobeAnalyticsTracker createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AdobeAnalyticsReporter param0 = (AdobeAnalyticsReporter) targetScope.getInstance(AdobeAnalyticsReporter.class);
    return new AdobeAnalyticsTracker(param0);
  }

  /**
   * The caller's scope is returned unchanged, so the reporter is looked up from there and its
   * parents, not from the root.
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
