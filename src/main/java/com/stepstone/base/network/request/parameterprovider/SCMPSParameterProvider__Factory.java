/*
 * Creates SCMPSParameterProvider for Toothpick. It resolves four collaborators from the root
 * scope: feature flags, session util, user repository and preferences. The flag methods mark it as
 * a scope-annotated singleton, so Toothpick builds it once and reuses it for every injection.
 */
package com.stepstone.base.network.request.parameterprovider;

import com.stepstone.base.util.SCSessionUtil;

import app.contracts.FeatureFlags;

import repository.AppPreferences;
import repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCMPSParameterProvider__Factory implements Factory<com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider> {
  @Override
  public com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider createInstance(Scope scope) {
    // All four lookups use the root scope, so they must be bound there or be root-scoped
    // themselves. A lookup that fails throws before the constructor runs.
    Scope targetScope = getTargetScope(scope);
    FeatureFlags featureFlags = targetScope.getInstance(FeatureFlags.class);
    SCSessionUtil scSessionUtil = targetScope.getInstance(SCSessionUtil.class);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    AppPreferences appPreferences = targetScope.getInstance(AppPreferences.class);
    // The arguments follow the constructor's parameter order, which differs from the import order.
    return new com.stepstone.base.network.request.parameterprovider.SCMPSParameterProvider(featureFlags, scSessionUtil, userRepository, appPreferences);
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
