/*
 * Builds SCListingDeepLinkTrackingHandler for Toothpick from the AdobeAnalyticsReporter found in
 * the root scope. It is flagged as scoped and singleton, so every request through any scope gets
 * the instance cached at the root.
 */
package com.stepstone.base.util.analytics.command.event.util;

import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingDeepLinkTrackingHandler__Factory implements Factory<SCListingDeepLinkTrackingHandler> {
  @Override
  public SCListingDeepLinkTrackingHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The reporter must be bound in the root scope; since this handler is cached there, it keeps
    // this one reporter for its whole lifetime.
    AdobeAnalyticsReporter adobeAnalyticsReporter = targetScope.getInstance(AdobeAnalyticsReporter.class);
    return new SCListingDeepLinkTrackingHandler(adobeAnalyticsReporter);
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is the target, so no child scope's bindings can affect this instance.
    return scope.getRootScope();
  }
}
