/*
 * Toothpick factory that creates a new SCApplicationInitializerExecutor, and with it a new state
 * machine, on every call. It has no singleton or scope annotation and targets the scope it is
 * given rather than that scope's root.
 */
package com.stepstone.base.common.initializer;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplicationInitializerExecutor__Factory implements Factory<SCApplicationInitializerExecutor> {
  @Override
  public SCApplicationInitializerExecutor createInstance(Scope scope) {
    return new SCApplicationInitializerExecutor();
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
    return false;
  }
}
