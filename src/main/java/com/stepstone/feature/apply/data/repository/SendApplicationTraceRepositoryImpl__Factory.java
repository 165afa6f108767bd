/*
 * Produces SendApplicationTraceRepositoryImpl for Toothpick around the
 * SCFirebasePerformanceApiWrapper resolved in the requesting scope.
 */
package com.stepstone.feature.apply.data.repository;

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SendApplicationTraceRepositoryImpl__Factory implements Factory<SendApplicationTraceRepositoryImpl> {
  @Override public SendApplicationTraceRepositoryImpl createInstance(Scope scope) {
    // The wrapper is looked up on every call, and because this factory is unscoped, repeated
    // injections build separate repositories. Those repositories share one wrapper only if the
    // wrapper's own binding caches it.
    SCFirebasePerformanceApiWrapper scFirebasePerformanceApiWrapper = getTargetScope(scope).getInstance(SCFirebasePerformanceApiWrapper.class);
    return new SendApplicationTraceRepositoryImpl(scFirebasePerformanceApiWrapper);
  }


  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
