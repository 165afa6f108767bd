/*
 * Creates the user profile local data source from app preferences and a Jackson ObjectMapper, both
 * looked up in the root scope. The result is marked as a root-scope singleton.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCUserProfileLocalDataSource (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCUserProfileLocalDataSource__Factory implements Factory<SCUserProfileLocalDataSource> {
  @Override
  @SuppressWarnings("unchecked")
  public SCUserProfileLocalDataSource createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
      repository.AppPreferences builtInstance0 = (repository.AppPreferences) targetScope.getInstance(repository.AppPreferences.class);
      // It receives the same root-scope ObjectMapper as the register-flow profile data source, so
      // both work with one mapper configuration.
      com.fasterxml.jackson.databind.ObjectMapper builtInstance1 = (com.fasterxml.jackson.databind.ObjectMapper) targetScope.getInstance(com.fasterxml.jackson.databind.ObjectMapper.class);
    return new SCUserProfileLocalDataSource(builtInstance0,builtInstance1);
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
    // Singleton plus scope annotation keeps the first instance and returns it on later lookups.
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
