/*
 * Supplies SCDeviceConfigurationRepositoryImpl, whose only dependency is the Application from the
 * root scope. The flags mark it a non-releasable singleton, so once built, the repository stays in
 * the root scope.
 */
package com.stepstone.base.data.repository;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCDeviceConfigurationRepositoryImpl__Factory implements Factory<SCDeviceConfigurationRepositoryImpl> {
  @Override
  public SCDeviceConfigurationRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application param0 = targetScope.getInstance(Application.class);
    return new SCDeviceConfigurationRepositoryImpl(param0);
  }

  /**
   * Returning the root means a request from any child scope gets the same root-level instance.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    Scope toothpickRegistryPublicScope = scope;
    return toothpickRegistryPublicScope.getRootScope();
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
}
