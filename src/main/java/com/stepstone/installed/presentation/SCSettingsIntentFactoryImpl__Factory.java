/*
 * Lets Toothpick create SCSettingsIntentFactoryImpl through its no-argument constructor; the scope
 * passed in supplies nothing.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSettingsIntentFactoryImpl__Factory implements Factory<SCSettingsIntentFactoryImpl> {
  @Override
  public SCSettingsIntentFactoryImpl createInstance(Scope scope) {
    return new SCSettingsIntentFactoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The target scope is the requesting scope unchanged, so the instance lives wherever it was
    // asked for.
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
