package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for SCZenteToIntentFactoryImpl; it reads nothing from the scope and
 * builds a fresh instance on every request.
 */
public final class SCZenteToIntentFactoryImpl__Factory implements Factory<SCZenteToIntentFactoryImpl> {
  @Override
  public SCZenteToIntentFactoryImpl createInstance(Scope scope) {
    return new SCZenteToIntentFactoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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

  /**
   * No scope annotation, so the binding is unscoped and every injection point gets its own object.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
