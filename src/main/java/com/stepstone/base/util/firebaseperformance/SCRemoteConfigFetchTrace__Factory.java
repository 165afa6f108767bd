/*
 * Toothpick factory for SCRemoteConfigFetchTrace: createInstance fetches the performance API
 * wrapper from the target scope and hands it to the constructor. Because getTargetScope leaves the
 * scope as given and no singleton or scope flag is set, a new trace is built on each request.
 */
package com.stepstone.base.util.firebaseperformance;

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCRemoteConfigFetchTrace__Factory implements Factory<SCRemoteConfigFetchTrace> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRemoteConfigFetchTrace createInstance(Scope scope) {
    Scope toothpickScope = getTargetScope(scope);
    SCFirebasePerformanceApiWrapper firebasePerformanceApiWrapper = toothpickScope.getInstance(SCFirebasePerformanceApiWrapper.class);
    return new SCRemoteConfigFetchTrace(firebasePerformanceApiWrapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the input scope unchanged means the trace is bound to no particular scope.
    return scope;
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
}
