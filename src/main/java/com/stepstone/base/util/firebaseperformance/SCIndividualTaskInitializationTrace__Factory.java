/*
 * Toothpick factory that builds SCIndividualTaskInitializationTrace around the performance API
 * wrapper resolved from the requesting scope. Every scoping flag is false, so nothing is cached
 * and each request produces a fresh trace.
 */
package com.stepstone.base.util.firebaseperformance;

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCIndividualTaskInitializationTrace__Factory implements Factory<SCIndividualTaskInitializationTrace> {
  @Override
  @SuppressWarnings("unchecked")
  public SCIndividualTaskInitializationTrace createInstance(Scope scope) {
    // The target scope is the input scope itself, so the wrapper is looked up wherever the trace
    // is injected.
    Scope toothpickScope = getTargetScope(scope);
    SCFirebasePerformanceApiWrapper firebasePerformanceApiWrapper = toothpickScope.getInstance(SCFirebasePerformanceApiWrapper.class);
    return new SCIndividualTaskInitializationTrace(firebasePerformanceApiWrapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
