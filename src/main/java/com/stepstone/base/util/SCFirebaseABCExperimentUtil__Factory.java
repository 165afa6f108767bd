/*
 * Builds the SCFirebaseABCExperimentUtil singleton from the ConfigPreferences and FeatureFlags
 * found in the root scope, passed to the constructor in that order. Because getTargetScope returns
 * the root and the singleton and scope flags are true, one instance is shared, and both
 * dependencies must be resolvable from the root scope itself.
 */
package com.stepstone.base.util;

import app.contracts.FeatureFlags;
import repository.ConfigPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFirebaseABCExperimentUtil__Factory implements Factory<com.stepstone.base.util.SCFirebaseABCExperimentUtil> {
  @Override
  public com.stepstone.base.util.SCFirebaseABCExperimentUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConfigPreferences config = targetScope.getInstance(ConfigPreferences.class);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    return new com.stepstone.base.util.SCFirebaseABCExperimentUtil(config, featureFlags);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
