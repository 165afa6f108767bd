/*
 * Lets Toothpick create SCLanguagesIntentFactoryImpl through its no-argument constructor; the
 * scope argument is never used for lookups.
 */
package com.stepstone.installed.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLanguagesIntentFactoryImpl__Factory implements Factory<SCLanguagesIntentFactoryImpl> {
  @Override
  public SCLanguagesIntentFactoryImpl createInstance(Scope scope) {
    return new SCLanguagesIntentFactoryImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The instance belongs to the requesting scope, because the target scope is that scope itself.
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
