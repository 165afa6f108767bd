/*
 * Builds an SCListingContentLoadTrace by resolving an SCFirebasePerformanceApiWrapper from the
 * target scope and passing it to the constructor. All caching flags are false, so every request
 * produces a new trace, while the wrapper it holds is whatever the scope returns for that type.
 */
package com.stepstone.base.core.singlelisting.presentation.trace;

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingContentLoadTrace__Factory implements Factory<SCListingContentLoadTrace> {
  @Override
  public SCListingContentLoadTrace createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so the wrapper is resolved from the caller's own
    // scope.
    SCFirebasePerformanceApiWrapper scFirebasePerformanceApiWrapper = getTargetScope(scope).getInstance(SCFirebasePerformanceApiWrapper.class);
    SCListingContentLoadTrace target = new SCListingContentLoadTrace(scFirebasePerformanceApiWrapper);
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
