/*
 * Gives Toothpick a way to build SCGetUserInfoSyncUseCase, whose only dependency is the
 * UserRepository looked up in the requesting scope; unlike the neighbouring factories it needs no
 * executors or Rx factory.
 */
package com.stepstone.base.domain.interactor;

import repository.UserRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGetUserInfoSyncUseCase__Factory implements Factory<SCGetUserInfoSyncUseCase> {
  @Override
  public SCGetUserInfoSyncUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserRepository userRepository = targetScope.getInstance(UserRepository.class);
    return new SCGetUserInfoSyncUseCase(userRepository);
  }

  /**
   * All flags are false, so each request builds a new instance and none is cached.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
