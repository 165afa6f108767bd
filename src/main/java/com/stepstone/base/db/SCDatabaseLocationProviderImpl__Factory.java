/*
 * Gives Toothpick a root scoped singleton database location provider built from the config
 * repository.
 */
package com.stepstone.base.db;

import repository.ConfigRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCDatabaseLocationProviderImpl__Factory implements Factory<SCDatabaseLocationProviderImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public SCDatabaseLocationProviderImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ConfigRepository configRepositoryInstance = targetScope.getInstance(ConfigRepository.class);
    return new SCDatabaseLocationProviderImpl(configRepositoryInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the root scope keeps this instance for as long as the root scope lives. It is
    // the one returned wherever this type is injected, whatever scope the request starts in.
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
