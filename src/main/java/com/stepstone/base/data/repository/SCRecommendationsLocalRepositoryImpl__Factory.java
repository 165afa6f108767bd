/*
 * Creates the local recommendations repository from feature flags and app preferences, both taken
 * from the root scope. The result is marked as a root-scope singleton.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCRecommendationsLocalRepositoryImpl (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCRecommendationsLocalRepositoryImpl__Factory implements Factory<SCRecommendationsLocalRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRecommendationsLocalRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
      // FeatureFlags is resolved once, when this instance is built. Since the repository is then
      // reused, it keeps the FeatureFlags object it received then.
      app.contracts.FeatureFlags builtInstance0 = (app.contracts.FeatureFlags) targetScope.getInstance(app.contracts.FeatureFlags.class);
      repository.AppPreferences builtInstance1 = (repository.AppPreferences) targetScope.getInstance(repository.AppPreferences.class);
    return new SCRecommendationsLocalRepositoryImpl(builtInstance0,builtInstance1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Root scope as target means the single instance outlives any screen scope that first asked
    // for it.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
