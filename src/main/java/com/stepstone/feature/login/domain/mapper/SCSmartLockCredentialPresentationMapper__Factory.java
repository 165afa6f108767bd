/*
 * Supplies an SCSmartLockCredentialPresentationMapper that lives in the root scope and is marked
 * singleton and scoped, so Toothpick may keep one mapper there instead of building a new one per
 * request.
 */
package com.stepstone.feature.login.domain.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSmartLockCredentialPresentationMapper__Factory implements Factory<com.stepstone.feature.login.domain.mapper.SCSmartLockCredentialPresentationMapper> {
  @Override
  public com.stepstone.feature.login.domain.mapper.SCSmartLockCredentialPresentationMapper createInstance(
      Scope scope) {
    // The mapper takes no constructor arguments, so the scope parameter is never consulted here.
    return new com.stepstone.feature.login.domain.mapper.SCSmartLockCredentialPresentationMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is returned, which places the instance above any child scope that requests
    // it.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // True together with hasScopeAnnotation marks the mapper as a single instance held in the
    // target scope.
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
