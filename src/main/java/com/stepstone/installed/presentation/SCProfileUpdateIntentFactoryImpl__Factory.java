/*
 * Lets Toothpick create SCProfileUpdateIntentFactoryImpl through its no-argument constructor,
 * never consulting the scope for dependencies.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCProfileUpdateIntentFactoryImpl__Factory implements Factory<SCProfileUpdateIntentFactoryImpl> {
  @Override
  public SCProfileUpdateIntentFactoryImpl createInstance(Scope scope) {
    return new SCProfileUpdateIntentFactoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The instance is bound to the scope that requested it, because that scope is returned
    // unchanged.
    return scope;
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
