/*
 * Builds ApisConfigRepository instances for Toothpick. createInstance resolves a
 * BuildConfigAccessor from the root scope and passes it to the constructor. The flag methods mark
 * the type as a scoped singleton, so one instance is kept and reused.
 */
package com.stepstone.base.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ApisConfigRepository__Factory implements Factory<ApisConfigRepository> {
  @Override
  public ApisConfigRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    BuildConfigAccessor param0 = targetScope.getInstance(BuildConfigAccessor.class);
    return new ApisConfigRepository(param0);
  }

  /**
   * Always the root scope, so neither the single instance nor its dependency ever comes from a
   * child scope.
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
