/*
 * Creates the remote config preferences repository from the shared-preferences repository and the
 * app Resources, both taken from the root scope. The result is kept there as a singleton.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCRemoteConfigPreferencesRepositoryImpl (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCRemoteConfigPreferencesRepositoryImpl__Factory implements Factory<SCRemoteConfigPreferencesRepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRemoteConfigPreferencesRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
      com.stepstone.base.core.common.data.SCSharedPreferencesRepository builtInstance0 = (com.stepstone.base.core.common.data.SCSharedPreferencesRepository) targetScope.getInstance(com.stepstone.base.core.common.data.SCSharedPreferencesRepository.class);
      // Resources must be bound in the root scope. Because the instance is reused, it keeps the
      // Resources it got here.
      android.content.res.Resources builtInstance1 = (android.content.res.Resources) targetScope.getInstance(android.content.res.Resources.class);
    return new SCRemoteConfigPreferencesRepositoryImpl(builtInstance0,builtInstance1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // After the first build the factory is not called again for this scope, so the constructor
    // runs once.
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
