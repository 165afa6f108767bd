/*
 * Toothpick factory that creates SCSessionUtil from a session data encryptor and app preferences,
 * both resolved in the root scope.
 */
package com.stepstone.base.util;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSessionUtil__Factory implements Factory<com.stepstone.base.util.SCSessionUtil> {

  @Override
  public com.stepstone.base.util.SCSessionUtil createInstance(Scope scope) {
    // Switching to the root scope makes the instance application-wide; the encryptor and
    // preferences must be bound in that scope.
    scope = getTargetScope(scope);
    return new com.stepstone.base.util.SCSessionUtil(
    scope.getInstance(com.stepstone.base.core.common.cryptography.SCSessionDataEncryptor.class), 
    scope.getInstance(repository.AppPreferences.class));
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
