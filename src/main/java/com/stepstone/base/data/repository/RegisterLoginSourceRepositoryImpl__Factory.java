/*
 * Builds RegisterLoginSourceRepositoryImpl around a RegisterLoginSourceProvider taken from the
 * root scope. Like the other root-scoped factories in this package, its flags mark it a
 * non-releasable singleton, so the provider is resolved when the first instance is built and stays
 * with that instance.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.util.analytics.RegisterLoginSourceProvider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class RegisterLoginSourceRepositoryImpl__Factory implements Factory<RegisterLoginSourceRepositoryImpl> {
  @Override
  public RegisterLoginSourceRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RegisterLoginSourceProvider param0 = targetScope.getInstance(RegisterLoginSourceProvider.class);
    // The provider is passed straight to the constructor, and the factory itself caches nothing.
    return new RegisterLoginSourceRepositoryImpl(param0);
  }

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
