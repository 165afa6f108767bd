/*
 * Tells the Toothpick injector how to build SCSmartLockCredentialMapper. It calls the no-argument
 * constructor, places the object in the root scope and marks it as a scoped singleton, so the
 * injector keeps one shared instance there.
 */
package com.stepstone.base.core.assistedlogin.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSmartLockCredentialMapper__Factory implements Factory<SCSmartLockCredentialMapper> {
  @Override
  public SCSmartLockCredentialMapper createInstance(Scope scope) {
    SCSmartLockCredentialMapper instance = new com.stepstone.base.core.assistedlogin.data.mapper.SCSmartLockCredentialMapper();
    return instance;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The root scope is used instead of the caller's scope, so every child scope sees the same
    // instance.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
