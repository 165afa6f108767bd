/*
 * Builds a new ApplyNativeConfiguration for each request from the FeatureFlags found in the
 * requesting scope; the result is not cached, so two lookups yield two separate objects.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.configuration;

import toothpick.Factory;
import toothpick.Scope;

public final class ApplyNativeConfiguration__Factory implements Factory<ApplyNativeConfiguration> {
  @Override
  public ApplyNativeConfiguration createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // FeatureFlags is looked up starting at the caller's scope, so a scope that binds its own
    // FeatureFlags changes what the new configuration is built with.
    app.contracts.FeatureFlags param1 = (app.contracts.FeatureFlags) targetScope.getInstance(app.contracts.FeatureFlags.class);
    ApplyNativeConfiguration target = new ApplyNativeConfiguration(param1);
    return target;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
