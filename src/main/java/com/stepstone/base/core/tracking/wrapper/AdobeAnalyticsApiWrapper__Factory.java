/*
 * Creates the single AdobeAnalyticsApiWrapper for Toothpick with its no-argument constructor. The
 * scope and singleton flags are true and the target scope is the root, so one instance is kept
 * there and shared by every child scope.
 */
package com.stepstone.base.core.tracking.wrapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AdobeAnalyticsApiWrapper__Factory implements Factory<AdobeAnalyticsApiWrapper> {
  @Override public AdobeAnalyticsApiWrapper createInstance(Scope scope) {
    return new AdobeAnalyticsApiWrapper();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
