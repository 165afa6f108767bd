/*
 * Builds MapWithRadiusExperiment for Toothpick from two dependencies, FeatureFlags and
 * ConfigRepository, both resolved in the requesting scope. Each call yields a new object, since
 * the class reports no singleton, releasable or scope annotation below.
 */
package com.stepstone.base.util.experiment.radius;

import repository.ConfigRepository;

import app.contracts.FeatureFlags;

import toothpick.Factory;
import toothpick.Scope;

public final class MapWithRadiusExperiment__Factory implements Factory<MapWithRadiusExperiment> {
  @Override
  @SuppressWarnings("unchecked")
  public MapWithRadiusExperiment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookup order matches the constructor's parameter order: FeatureFlags first, then
    // ConfigRepository.
    FeatureFlags param1 = targetScope.getInstance(FeatureFlags.class);
    ConfigRepository param2 = targetScope.getInstance(ConfigRepository.class);
    return new MapWithRadiusExperiment(param1
        , param2
    );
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
  public boolean hasReleasableAnnotation() {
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
