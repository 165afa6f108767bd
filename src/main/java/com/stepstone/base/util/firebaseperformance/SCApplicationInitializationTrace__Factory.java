/*
 * Toothpick factory that builds SCApplicationInitializationTrace from two dependencies taken from
 * the requesting scope. createInstance resolves the preferences repository and the performance API
 * wrapper, then passes them to the constructor in that order. No singleton, releasable or scope
 * flag is set, so every request constructs a new trace object.
 */
package com.stepstone.base.util.firebaseperformance;

import com.stepstone.base.core.tracking.wrapper.SCFirebasePerformanceApiWrapper;

import repository.AppPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCApplicationInitializationTrace__Factory implements Factory<SCApplicationInitializationTrace> {
  @Override
  @SuppressWarnings("unchecked")
  public SCApplicationInitializationTrace createInstance(Scope scope) {
    // getTargetScope hands back the caller's scope unchanged, so both lookups run against the
    // scope where the trace was requested and its ancestors.
    Scope toothpickScope = getTargetScope(scope);
    AppPreferences preferencesRepository = toothpickScope.getInstance(AppPreferences.class);
    SCFirebasePerformanceApiWrapper firebasePerformanceApiWrapper = toothpickScope.getInstance(SCFirebasePerformanceApiWrapper.class);
    return new SCApplicationInitializationTrace(preferencesRepository,firebasePerformanceApiWrapper);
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
