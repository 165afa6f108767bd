/*
 * Creates the register-flow user profile local data source from app preferences and a Jackson
 * ObjectMapper, both taken from the root scope. The result is marked as a root-scope singleton.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCRegisterUserProfileLocalDataSource (the tree held none): resolves the constructor's arguments in order from the root scope, so the one instance is shared.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SCRegisterUserProfileLocalDataSource__Factory implements Factory<SCRegisterUserProfileLocalDataSource> {
  @Override
  @SuppressWarnings("unchecked")
  public SCRegisterUserProfileLocalDataSource createInstance(Scope scope) {
      Scope targetScope = getTargetScope(scope);
      repository.AppPreferences builtInstance0 = (repository.AppPreferences) targetScope.getInstance(repository.AppPreferences.class);
      // The ObjectMapper is whichever one the root scope binds, so this data source works with
      // that mapper's configuration.
      com.fasterxml.jackson.databind.ObjectMapper builtInstance1 = (com.fasterxml.jackson.databind.ObjectMapper) targetScope.getInstance(com.fasterxml.jackson.databind.ObjectMapper.class);
      return new SCRegisterUserProfileLocalDataSource(builtInstance0,builtInstance1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
      // Not releasable, so a release of the scope's releasable singletons leaves this instance in
      // place.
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
