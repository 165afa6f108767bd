package com.stepstone.feature.zenteto.domain.logout;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCZenteToModuleLogOutCleanUpImpl. It takes no dependencies, so the
 * scope is never read and every call returns a new instance.
 */
public final class SCZenteToModuleLogOutCleanUpImpl__Factory implements Factory<SCZenteToModuleLogOutCleanUpImpl> {
  @Override
  public SCZenteToModuleLogOutCleanUpImpl createInstance(Scope scope) {
    SCZenteToModuleLogOutCleanUpImpl target = new SCZenteToModuleLogOutCleanUpImpl();
    return target;
  }

  /**
   * All annotation flags are false, so Toothpick does not cache or release this instance in any
   * scope.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
