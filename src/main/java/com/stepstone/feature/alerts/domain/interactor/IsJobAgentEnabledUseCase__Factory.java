/*
 * Creates an IsJobAgentEnabledUseCase from the FeatureFlags bound in the requesting scope, with no
 * executor or rx helpers. Every flag is false, so the object is rebuilt for each injection.
 */
package com.stepstone.feature.alerts.domain.interactor;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class IsJobAgentEnabledUseCase__Factory implements Factory<IsJobAgentEnabledUseCase> {

  @Override
  public IsJobAgentEnabledUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    // FeatureFlags is the sole constructor argument.
    return new IsJobAgentEnabledUseCase(featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is not changed, so dependencies resolve from the caller's scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
