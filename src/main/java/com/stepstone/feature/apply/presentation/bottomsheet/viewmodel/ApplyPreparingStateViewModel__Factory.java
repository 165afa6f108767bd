/*
 * Creates an ApplyPreparingStateViewModel from the feature flags found in the requesting scope.
 * Every flag is false, so each request gets a new, unscoped instance.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.viewmodel;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyPreparingStateViewModel__Factory implements Factory<ApplyPreparingStateViewModel> {
  @Override
  public ApplyPreparingStateViewModel createInstance(Scope scope) {
    // FeatureFlags is the only dependency and is looked up directly in the caller's scope, because
    // getTargetScope returns that scope unchanged.
    FeatureFlags myFeatureFlags = getTargetScope(scope).getInstance(FeatureFlags.class);
    return new ApplyPreparingStateViewModel(myFeatureFlags);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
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
